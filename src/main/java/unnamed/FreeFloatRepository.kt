package unnamed

import com.evtevex.rider.free_float_impl.data.main.dto.SlotRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsResponse

/**
 * The free-float slots: loading them for a place and filters, counting those the filters let
 * through, taking one and giving one up.
 */
internal interface FreeFloatRepository {

    suspend fun loadSlots(request: SlotsRequest): SlotsResponse

    suspend fun countSlots(
        latitude: Double,
        longitude: Double,
        durationFrom: Int?,
        durationTo: Int?,
        distance: Int?,
        onlyActivated: Boolean
    ): Int

    suspend fun activateSlot(request: SlotRequest)

    suspend fun deactivateSlot(request: SlotRequest)
}
