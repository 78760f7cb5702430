/*
 * Serializable application payload carrying a name and phone, with city and citizenship as Long
 * values.
 */
package com.evtevex.rider.referralImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ApplicationRequest(
    val name: String,
    val city: Long,
    val citizenship: Long,
    val phone: String
)
