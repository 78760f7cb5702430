/*
 * Decoded level variant adding blocks, sort and selected; no field has a default, so each key must
 * be present.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LevelsResponse(
    val awards: List<AwardsResponse>,
    val blocks: List<BlocksResponse>,
    val description: String,
    val name: String,
    val points: PointResponse,
    val sort: Int,
    val src: String,
    val selected: Boolean
)
