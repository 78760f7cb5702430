/*
 * Deserialized user record; missing keys decode as id 0 and null names.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(
    val id: Long = 0,
    val firstName: String? = null,
    val lastName: String? = null,
)
