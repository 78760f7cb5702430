/*
 * One photo's URL and its review status, serializable and parcelable so that it can travel inside
 * PhotosResponse.
 */
package com.evtevex.rider.photos_impl.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhotoEntity(
    val url: String,
    val status: Status
) : Parcelable {

    /**
     * Each constant maps to a lowercase wire name. With default Json settings, any other status
     * string fails decoding.
     */
    @Parcelize
    @Serializable
    enum class Status : Parcelable {
        @SerialName("approved")
        APPROVED,

        @SerialName("declined")
        DECLINED,

        @SerialName("waiting")
        WAITING
    }
}
