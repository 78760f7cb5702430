/*
 * Carries two optional string lists that can be passed between Android components as a Parcelable
 * and encoded with kotlinx.serialization.
 */
package com.evtevex.rider.common.datalayer.objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ReactionActionOptions(
    val values: List<String>? = null,
    val botKeys: List<String?>? = null
) : Parcelable
