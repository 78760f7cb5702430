package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * класс конфигурации аттеста
 */
@Serializable
@Keep
data class AttestModel(
    val needAttest: Boolean = true,
    val blockIfServicesProblem: Boolean = false,
    val blockIfAttestProblem: Boolean = false,
    val allowManualRetry: Boolean = false
)
