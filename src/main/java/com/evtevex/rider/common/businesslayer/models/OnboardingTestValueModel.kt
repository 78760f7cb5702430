/*
 * Holds serializable onboarding test settings, a question list plus a pass threshold, both
 * defaulting to empty or zero.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OnboardingTestValueModel(
    val rightAnswersForSuccess: Int = 0,
    val questions: List<QuestionTestValueModel> = listOf()
)
