/*
 * Groups a user's saved cards with a default card id, for serialization and Parcelable passing.
 */
package com.evtevex.rider.tipsNewImpl.data.dto

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all three.
 */
@Keep
@Serializable
@Parcelize
data class CardsResponse(
    val dcTipsUserId: Long,
    val defaultCardId: Long,
    val cards: List<CardResponse>
) : Parcelable
