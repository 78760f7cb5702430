/*
 * Serializable response wrapping a single TicketResponse in its ticket field.
 */
package com.evtevex.rider.selfemployment_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SelfEmploymentApplicationResponse(val ticket: TicketResponse)
