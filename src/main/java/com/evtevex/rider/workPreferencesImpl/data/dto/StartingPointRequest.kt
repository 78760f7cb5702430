/*
 * Serializable pairing of a starting point id with a favorite flag.
 */
package com.evtevex.rider.workPreferencesImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StartingPointRequest(
    val id: Int,
    val isFavorite: Boolean
)
