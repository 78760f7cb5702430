/*
 * Serializable title and message text for the bag photo and the selfie; any field may be omitted
 * when decoding.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep

@Keep
@kotlinx.serialization.Serializable
data class TakePhotoInfoModel(
    val takeBagTitle: String = "",
    val takeBagMessage: String = "",
    val takeSelfieTitle: String = "",
    val takeSelfieMessage: String = "",
)
