package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkShift(
    val id: String? = null,
    val startDate: String,
    val plannedStartDate: String,
    val expectedFinishDate: String,
    @SerialName("isOpenShift")
    val isOpenShift: Boolean = false,
    /** Whether the shift asks for photos (of the bag) while it runs; absent means no. */
    val isPhotoRequired: Boolean = false
)
