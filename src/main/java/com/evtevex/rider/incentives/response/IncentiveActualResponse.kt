/*
 * Holds one incentive as decoded from JSON, with both dates parsed into OffsetDateTime by
 * OffsetDateTimeSerializer2.
 */
package com.evtevex.rider.incentives.response

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer2

/**
 * Because payment and failReason default to null, JSON without those keys still decodes, while all
 * other keys are required.
 */
@Serializable
data class IncentiveActualResponse(
    val payment: Int? = null,
    val active: Boolean,
    val status: IncentiveActualStatusResponse,

    @Serializable(OffsetDateTimeSerializer2::class)
    val dateStart: OffsetDateTime,

    @Serializable(OffsetDateTimeSerializer2::class)
    val dateFinish: OffsetDateTime,

    val title: String,
    val description: String,
    val failReason: List<String>? = null,
    val type: IncentiveActualBonusTypeResponse,
    val template: IncentiveTemplate
)
