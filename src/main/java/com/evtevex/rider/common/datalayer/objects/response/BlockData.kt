/*
 * Serializable pair of title and body text, both required when decoding.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable

@Serializable
data class BlockData(
    val body: String,
    val title: String,
)
