/*
 * Serializable record of an id, a url and a nullable storageIdentifier, kept through code
 * shrinking by @Keep.
 */
package com.evtevex.rider.appealImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UploadPhotoResponse(
    @SerialName("id")
    val id: Int,
    @SerialName("url")
    val url: String,
    @SerialName("storageIdentifier")
    val storageIdentifier: String?,
)
