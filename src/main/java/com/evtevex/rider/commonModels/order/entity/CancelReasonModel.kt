/*
 * Serializable record of a cancellation: its type, item identifier, reason and free-text comment.
 */
package com.evtevex.rider.commonModels.order.entity

import kotlinx.serialization.Serializable

@Serializable
data class CancelReasonModel(
    var type: String,
    var itemIdentifier: String,
    var reason: String,
    var comment: String
)
