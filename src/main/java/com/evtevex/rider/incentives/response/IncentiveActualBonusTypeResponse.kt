/*
 * Enumerates the bonus kinds an incentive reports, and @SerialName binds each constant to its
 * camel-case JSON string.
 */
package com.evtevex.rider.incentives.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class IncentiveActualBonusTypeResponse {
    @SerialName("forOrderFixed")
    FOR_ORDER_FIXED,
    @SerialName("forOrderProgressive")
    FOR_ORDER_PROGRESSIVE,
    @SerialName("goal")
    GOAL
}
