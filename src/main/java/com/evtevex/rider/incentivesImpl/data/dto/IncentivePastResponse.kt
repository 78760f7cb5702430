/*
 * Describes a past incentive record read from serialized input: both dates are decoded through
 * OffsetDateTimeSerializer, and the template field reuses IncentiveTemplate, whose variants are
 * all optional.
 */
package com.evtevex.rider.incentivesImpl.data.dto

import androidx.annotation.Keep
import com.evtevex.rider.incentives.response.IncentiveActualBonusTypeResponse
import com.evtevex.rider.incentives.response.IncentiveActualStatusResponse
import com.evtevex.rider.incentives.response.IncentiveTemplate
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Only payment and failReason have null defaults and may be absent; every other field has no
 * default, so decoding fails when any of them is missing.
 */
@Serializable
@Keep
data class IncentivePastResponse(
    val payment: Int? = null,
    val status: IncentiveActualStatusResponse,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val dateStart: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val dateFinish: OffsetDateTime,
    val title: String,
    val description: String,
    val failReason: List<String>? = null,
    val type: IncentiveActualBonusTypeResponse,
    val template: IncentiveTemplate
)
