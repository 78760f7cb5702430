/*
 * Holds a serializable problem list and a bot string; the defaults let either key be missing from
 * decoded input.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProblemsContentModel(
    val telegramBot: String = "",
    val problems: List<ProblemContentModel> = emptyList()
)
