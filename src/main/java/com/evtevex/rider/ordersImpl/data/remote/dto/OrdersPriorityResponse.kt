/*
 * Carries order sequences and optional string batches, which default to null when missing.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class OrdersPriorityResponse(
    val sequences: List<SequenceResponse>,
    val batches: List<List<String>>? = null
)
