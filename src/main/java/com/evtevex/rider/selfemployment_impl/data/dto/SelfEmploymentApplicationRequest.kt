/*
 * Serializable request holding an optional citizenshipId that defaults to null.
 */
package com.evtevex.rider.selfemployment_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SelfEmploymentApplicationRequest(val citizenshipId: Int? = null)
