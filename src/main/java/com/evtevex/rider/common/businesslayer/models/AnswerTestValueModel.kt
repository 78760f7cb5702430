/*
 * Serializable answer option: its text plus a flag marking it correct, which defaults to false
 * when absent.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AnswerTestValueModel(val text: String, val isRight: Boolean = false)
