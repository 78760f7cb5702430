/*
 * Serializable award with code, name, active flag and update time kept as plain text.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AwardEntity(
    val active: Boolean,
    val code: String,
    val name: String,
    val updatedAt: String
)
