/*
 * Enumerates the lifecycle states an incentive reports, each tied by @SerialName to a lowercase
 * JSON string such as in_progress.
 */
package com.evtevex.rider.incentives.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class IncentiveActualStatusResponse {
    @SerialName("planned")
    PLANNED,
    @SerialName("in_progress")
    IN_PROGRESS,
    @SerialName("completed")
    COMPLETED,
    @SerialName("failed")
    FAILED
}
