/*
 * A serializable response whose only field is a nested TicketResponse; @Keep guards it against
 * shrinking.
 */
package com.evtevex.rider.onboarding_impl.data.network.dto

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class JobApplicationResponse(
    val ticket: TicketResponse
)
