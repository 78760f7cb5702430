package unnamed

import com.evtevex.rider.free_float_impl.data.main.dto.SlotRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsResponse

/**
 * The free-float slots: loading them for a place and filters, taking one and giving one up.
 */
internal interface FreeFloatRepository {

    suspend fun loadSlots(request: SlotsRequest): SlotsResponse

    suspend fun activateSlot(request: SlotRequest)

    suspend fun deactivateSlot(request: SlotRequest)
}
