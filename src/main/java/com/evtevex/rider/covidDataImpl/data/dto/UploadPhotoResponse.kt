/*
 * Server reply to a photo upload; only id must appear in the JSON.
 */
package com.evtevex.rider.covidDataImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UploadPhotoResponse(
    val id: Int,
    val url: String? = null,
    val storageIdentifier: String? = null
)
