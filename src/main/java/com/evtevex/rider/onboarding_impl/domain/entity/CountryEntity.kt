/*
 * Serializable country record pairing a numeric id with its name, kept from code shrinking.
 */
package com.evtevex.rider.onboarding_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CountryEntity(
    val id: Long,
    val name: String
)
