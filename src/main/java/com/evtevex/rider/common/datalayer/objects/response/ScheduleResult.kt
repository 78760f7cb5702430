/*
 * Wraps the Schedule list read from the serialized key "schedules".
 */
package com.evtevex.rider.common.datalayer.objects.response

import androidx.annotation.Keep
import com.evtevex.rider.common.datalayer.objects.Schedule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ScheduleResult(
    @SerialName("schedules")
    var scheduleList: List<Schedule>? = null
)
