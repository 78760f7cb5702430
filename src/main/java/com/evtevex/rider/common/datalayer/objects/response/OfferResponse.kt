/*
 * Holds an offer's accepted flag, type, and the title, text and button labels, all required when
 * decoded by kotlinx.serialization.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable

@Serializable
data class OfferResponse(
    val accepted: Boolean,
    val type: String,
    val infoTitle: String,
    val documentTitle: String,
    val infoText: String,
    val infoButton: String,
    val documentButton: String,
)
