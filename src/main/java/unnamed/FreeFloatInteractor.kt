package unnamed

import com.evtevex.rider.free_float_impl.data.main.dto.SlotsResponse
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsRequest

/**
 * Free float's slots for the screen's view model: loading the zones near a place, taking a slot
 * and giving it up, and the screen's tracking. FreeFloatSlotInteractor implements it.
 */
internal interface FreeFloatInteractor {
    fun trackCoordinates(coordinates: String)

    suspend fun cancelSlot(slotId: Long, startsAt: String, endsAt: String)

    fun trackSlotsOpened()

    fun trackSlotsConfig()

    suspend fun getSlots(slotsRequest: SlotsRequest): SlotsResponse

    suspend fun reserveSlot(slotId: Long, startsAt: String, endsAt: String)

    fun trackSlotsClosed()

    fun trackSlotsRefreshed()
}
