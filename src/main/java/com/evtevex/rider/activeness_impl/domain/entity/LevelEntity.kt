/*
 * Serializable level record holding its awards, name, description, icon string and a PointsEntity
 * with bounds and a current value.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class LevelEntity(
    val awards: List<AwardEntity>,
    val description: String,
    val name: String,
    val points: PointsEntity,
    val icon: String
)
