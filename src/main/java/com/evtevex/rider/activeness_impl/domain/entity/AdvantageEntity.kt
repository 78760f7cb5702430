/*
 * Serializable record of one advantage: its awards, blocks, points, description text, sort value
 * and selected flag; @Keep guards it from code shrinking.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AdvantageEntity(
    val awards: List<AwardsEntity>,
    val blocks: List<BlockEntity>,
    val descriptions: String,
    val name: String,
    val points: PointEntity,
    val sort: Int,
    val src: String,
    val selected: Boolean
)
