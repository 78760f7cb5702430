/*
 * Declares the screen's data calls: suspending fetches, under a filter, of zones with open slots
 * and of the courier's own; reserving or cancelling a slot by zone id and times; and a
 * non-suspending, nullable last location.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.freeSlotsImpl.data.dto.OpenFreeSlotResponse
import com.evtevex.rider.freeSlotsImpl.data.dto.SelectedFreeSlotResponse
import java.time.OffsetDateTime

/** What the free slots screen asks of its data (GeoRepositoryImpl). */
interface FreeSlotsInteractor {
    suspend fun getOpenSlots(filters: FilterDataEntity): List<OpenFreeSlotResponse>

    suspend fun getFreeSlots(filters: FilterDataEntity): List<SelectedFreeSlotResponse>

    fun getLastLocation(): GeoPoint?

    suspend fun cancelSlot(id: Long, timeFrom: OffsetDateTime, timeTo: OffsetDateTime)

    suspend fun reserveSlot(id: Long, timeFrom: OffsetDateTime, timeTo: OffsetDateTime)
}
