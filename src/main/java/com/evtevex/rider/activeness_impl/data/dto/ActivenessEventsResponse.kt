/*
 * Wraps the decoded event groups; a payload without groups fails to decode.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ActivenessEventsResponse(
    val groups: List<GroupResponse>
)
