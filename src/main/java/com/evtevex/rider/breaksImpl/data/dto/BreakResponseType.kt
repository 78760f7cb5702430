/*
 * Break categories used by both response models, each matched to a snake_case name in the
 * serialized data.
 */
package com.evtevex.rider.breaksImpl.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BreakResponseType {
    @SerialName("technical_issues")
    TECHNICAL_ISSUES,

    @SerialName("meal_break")
    MEAL_BREAK,

    @SerialName("emergency")
    EMERGENCY
}
