/*
 * Wraps one Features value, so Features must itself be @Serializable and Parcelable for this class
 * to compile.
 */
package com.evtevex.rider.features.profile_impl.data.dto

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class PostSettingsRequest(
    private val features: Features
) : Parcelable
