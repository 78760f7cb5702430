/*
 * Serializable id and name pair; neither field has a default, so both are required.
 */
package com.evtevex.rider.selfemployment_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CitizenshipResponse(
    val id: Int,
    val name: String
)
