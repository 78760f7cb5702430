/*
 * Serializable code, name and description of one award, the element type of
 * AdvantageEntity.awards.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AwardsEntity(
    val code: String,
    val descriptions: String,
    val name: String,

)
