/*
 * Serializable, module-internal pair of a downloader id and a version.
 */
package com.evtevex.rider.offer_impl.domain.entity

import kotlinx.serialization.Serializable

@Serializable
internal data class DownloaderEntity(
    val downloaderId: Long,
    val version: Int
)
