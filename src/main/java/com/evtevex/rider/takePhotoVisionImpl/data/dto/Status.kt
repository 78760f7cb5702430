/*
 * Maps the photo check result strings "verified" and "declined" in JSON to these two enum values.
 */
package com.evtevex.rider.takePhotoVisionImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class Status {
    @SerialName("verified")
    VERIFIED,
    @SerialName("declined")
    DECLINED
}
