/*
 * Bundles a list of decoded events under a group name, with an integer sort field.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GroupResponse(
    val events: List<EventResponse>,
    val name: String,
    val sort: Int,
)
