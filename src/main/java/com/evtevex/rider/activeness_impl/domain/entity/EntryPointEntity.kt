/*
 * Serializable pairing of a LevelEntity with its update time in milliseconds.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class EntryPointEntity(
    val level: LevelEntity,
    val updatedTimeInMillis: Long
)
