package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

/**
 * Модель конфигурации для функционала "Оспаривание"
 */
@Keep
@Serializable
data class AppealFeatureModel(
    val isEnabled: Boolean? = false,
    val helpTitle: String? = null,
    val helpText: String? = null,
    val maxDeltaTime: Long = TimeUnit.DAYS.toMillis(2)
)
