/*
 * Holds one private autoAccept flag, which kotlinx.serialization encodes and Parcelize writes to a
 * Parcel.
 */
package com.evtevex.rider.features.profile_impl.data.dto

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class Features(
    private val autoAccept: Boolean
) : Parcelable
