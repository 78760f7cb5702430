/*
 * Wraps tournament entries in one serializable object; the tournaments key is required but may
 * hold an empty array.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessTournamentsActiveResponse(
    val tournaments: List<ActivenessTournamentsActiveItem>
)
