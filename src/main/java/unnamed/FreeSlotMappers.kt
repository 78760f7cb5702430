/*
 * Turns the server's free slot replies into the list's models: a zone with its open times, or a
 * zone with the courier's own slots. Both mappers use zoneInfo for the zone's details and slotText
 * for each slot's label. They tag every slot with its zone's id.
 */
package unnamed

import com.evtevex.rider.freeSlotsImpl.data.dto.OpenFreeSlotResponse
import com.evtevex.rider.freeSlotsImpl.data.dto.SelectedFreeSlotResponse

/**
 * Joins the start and end times, each formatted by formatHourMinute, with an en dash between them.
 */
private fun slotText(start: java.time.OffsetDateTime, end: java.time.OffsetDateTime) =
    DateFormatter.INSTANCE.formatHourMinute(start) + " – " + DateFormatter.INSTANCE.formatHourMinute(end)

/**
 * The distance arrives as a Long and is kept only as the text that formatDistance returns.
 */
private fun zoneInfo(id: Long, name: String, address: String, area: String?, latitude: Double, longitude: Double, distance: Long) =
    ZoneInfoModel(id, name, address, area, Coordinate(latitude, longitude), formatDistance(distance))

/** A zone's open slots from the server. */
class OpenSlotMapper : Mapper3<OpenFreeSlotResponse, TodayFreeSlot> {
    override fun map(item: OpenFreeSlotResponse) = TodayFreeSlot(
        zoneInfo(item.id, item.name, item.address, item.area, item.latitude, item.longitude, item.distance),
        item.slots.map { SelectedSlot(item.id, slotText(it.startTime, it.endTime), it.startTime, it.endTime) }
    )
}

/** A zone with the courier's slots from the server. */
class SelectedFreeSlotMapper : Mapper3<SelectedFreeSlotResponse, SelectedTimeSlotCategory> {
    override fun map(item: SelectedFreeSlotResponse) = SelectedTimeSlotCategory(
        zoneInfo(item.id, item.name, item.address, item.area, item.latitude, item.longitude, item.distance),
        item.slots.map { FreeSlot(item.id, slotText(it.startTime, it.endTime), it.startTime, it.endTime, it.canDecline) }
    )
}
