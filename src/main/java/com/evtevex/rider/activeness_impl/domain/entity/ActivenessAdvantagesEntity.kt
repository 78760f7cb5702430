/*
 * Serializable wrapper holding a list of AdvantageEntity items under the key levels.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ActivenessAdvantagesEntity constructor(
    val levels: List<AdvantageEntity>
)
