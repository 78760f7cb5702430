/*
 * Carries one tournament entry decoded by kotlinx.serialization and listed inside
 * ActivenessTournamentsActiveResponse.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * No field is nullable or has a default, so decoding fails when any key is absent.
 */
@Serializable
@Keep
data class ActivenessTournamentsActiveItem(
    val id: Int,
    val status: String,
    val statusDescription: String,
    val date: String,
    val title: String,
    val reward: String,
    val currentValue: Int,
    val maxValue: Int,
    val isActive: Boolean,
    val scaleDescription: String
)
