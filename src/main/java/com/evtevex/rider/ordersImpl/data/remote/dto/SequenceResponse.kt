/*
 * Decodes a priority, order identifier and status, all of which must appear in the JSON.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SequenceResponse(
    val priority: Int,
    val orderIdentifier: String,
    val status: Int
)
