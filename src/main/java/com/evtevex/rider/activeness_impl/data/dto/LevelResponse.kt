/*
 * Decoded single level; all five fields lack defaults, so each key is required when decoding.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LevelResponse(
    val awards: List<AwardResponse>,
    val description: String,
    val name: String,
    val points: PointsResponse,
    val src: String
)
