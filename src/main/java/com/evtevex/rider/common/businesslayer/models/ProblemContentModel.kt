/*
 * Serializable problem section with a required title and ProblemType, and description items that
 * default to an empty list.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProblemContentModel(
        val title: String,
        val type: ProblemType,
        val items: List<ProblemDescriptionModel> = emptyList()
)
