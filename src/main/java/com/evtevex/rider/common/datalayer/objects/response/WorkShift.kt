package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkShift(
    val startDate: String,
    val plannedStartDate: String,
    val expectedFinishDate: String,
    @SerialName("isOpenShift")
    val isOpenShift: Boolean = false
)
