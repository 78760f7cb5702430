/*
 * Serializable value pairing a token string with a Long creation time.
 */
package com.evtevex.rider.shift_impl.domain

import kotlinx.serialization.Serializable

@Serializable
data class PhotoTokenEntity(
    val token: String,
    val createdAt: Long
)
