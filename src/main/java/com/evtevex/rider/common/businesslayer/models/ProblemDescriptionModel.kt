/*
 * Serializable problem entry with a required title and ProblemType; botKey is optional and becomes
 * null when absent.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProblemDescriptionModel(
    val title: String,
    val type: ProblemType,
    val botKey: String? = null
)
