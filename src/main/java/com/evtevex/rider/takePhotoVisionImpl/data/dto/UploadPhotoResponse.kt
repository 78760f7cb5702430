/*
 * Holds the photo upload reply: status must be present, and the other fields become null when
 * absent.
 */
package com.evtevex.rider.takePhotoVisionImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UploadPhotoResponse(
    val status: Status,
    val title: String? = null,
    val reason: String? = null,
    val reasonCode: String? = null,
    val token: String? = null
)
