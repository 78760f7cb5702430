package unnamed

import java.time.OffsetDateTime

/** A slot still open in a zone (the zone's id, its times and their text, "10:00 – 12:00"). */
data class SelectedSlot(
    val id: Long,
    val text: String,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime
)

/** A slot the courier holds in a zone; one that has not started may be given up. */
data class FreeSlot(
    val id: Long,
    val title: String,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val isCancelable: Boolean
)

/** A zone with its slots still open on the chosen day. */
data class TodayFreeSlot(val zoneInfo: ZoneInfoModel, val openSlots: List<SelectedSlot>)

/** A zone with the courier's slots on the chosen day. */
data class SelectedTimeSlotCategory(val zoneInfo: ZoneInfoModel, val slots: List<FreeSlot>)

/** A row of the list: one of the courier's slots with its zone. */
data class SlotVO(val zoneInfo: ZoneInfoModel, val slot: FreeSlot)

/** The list's header over the courier's slots: collapsed (reversed) shows the first only. */
data class SlotSortHeaderItem(val reversed: Boolean)

/** The list's divider before the open slots. */
object SlotDividerItem

/** An item of the days strip: the filter chip (FilterItemModel) or a day's tab. */
abstract class DisplayItem() {
    /** FilterItemModel (Java) calls this one (super(null)). */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}

/** A day's tab: its title, whether it is chosen, and the day (yyyy-MM-dd) it loads. */
data class DayTabItem(val title: String, val selected: Boolean, val date: String) : DisplayItem() {
    val id: String
        get() = date
}

fun Coordinate.toLatLng() = com.google.android.gms.maps.model.LatLng(lat, lng)
