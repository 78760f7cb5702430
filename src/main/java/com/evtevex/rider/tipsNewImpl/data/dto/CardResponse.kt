/*
 * Holds one saved payment card, decodable with kotlinx serialization and passable between Android
 * components as a Parcelable.
 */
package com.evtevex.rider.tipsNewImpl.data.dto

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only error has a default, so input without it decodes as null.
 */
@Keep
@Serializable
@Parcelize
data class CardResponse(
    val cardId: Long,
    val cardMask: String,
    val expDate: String,
    val paySystemType: PaymentSystem,
    val error: String? = null
) : Parcelable
