/*
 * Serializable response describing a file: its version number, URL and publication time as a
 * string.
 */
package com.evtevex.rider.commonModels.documents.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FileInfoResponse(
    val version: Int,
    val url: String,
    val publicationTime: String
)
