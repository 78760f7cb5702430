/*
 * Pairs a question with its answers; with no defaults, decoding needs both keys present.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class QuestionTestValueModel(
    val question: String,
    val answers: List<AnswerTestValueModel>
)
