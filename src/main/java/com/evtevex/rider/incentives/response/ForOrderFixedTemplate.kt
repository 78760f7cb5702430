/*
 * Serializable order template whose payment and requiredCount may be omitted, defaulting to null.
 */
package com.evtevex.rider.incentives.response

import kotlinx.serialization.Serializable

@Serializable
data class ForOrderFixedTemplate(
    val ordersCount: Int,
    val payment: Int? = null,
    val requiredCount: Int? = null
)
