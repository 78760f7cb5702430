/*
 * Holds the courier status payload decoded with kotlinx.serialization, where each SerialName maps
 * a property to its JSON key and nested classes carry the delivery zone and work shift.
 */
package com.evtevex.rider.common.datalayer.objects.response

import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.status.Status
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults, so pauseEstimate and serverTime read 0 and needSelfie reads
 * true, while deliveryZone has no default and must appear, even as null, under default decoding
 * settings.
 */
@Serializable
data class StatusResponse(
    @SerialName("courierState")
    val state: Status,
    val selfEmployedState: SelfEmployedState,
    @SerialName("pause_estimate")
    val pauseEstimate: Long = 0L,
    @SerialName("delivery_zone")
    val deliveryZone: DeliveryZone?,
    @SerialName("server_time")
    val serverTime: Long = 0L,
    @SerialName("work_shift")
    val workShift: WorkShift? = null,
    @SerialName("needSelfie")
    val needSelfie: Boolean? = true
) {
    /**
     * Both fields default to null, so an empty JSON object decodes to a zone with no starting
     * point and no name.
     */
    @Serializable
    class DeliveryZone(
        @SerialName("starting_point")
        val startingPoint: Address? = null,
        @SerialName("name")
        val name: String? = null
    )

    /**
     * Only the planned start and expected finish keys are required, and all dates stay raw strings
     * that are not parsed here.
     */
    @Serializable
    class WorkShift(
        /** The open shift's id; a planned shift, not opened yet, has none. */
        @SerialName("id")
        val id: String? = null,
        @SerialName("start_date")
        val startDate: String? = null,
        @SerialName("planned_start_date")
        val plannedStartDate: String,
        @SerialName("expected_finish_date")
        val expectedFinishDate: String,
        @SerialName("isOpenShift")
        val isOpenShift: Boolean = false,
        @SerialName("isWorkShiftStopAvailable")
        val isWorkShiftStopAvailable: Boolean? = false,
        @SerialName("isPhotoRequired")
        val isPhotoRequired: Boolean = false
    )
}
