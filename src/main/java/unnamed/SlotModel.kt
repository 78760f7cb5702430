package unnamed

/**
 * One free slot of a delivery zone, as the free float list shows it. id is the zone's id, which
 * the slot requests send as deliveryZoneId; isActive flips when the courier takes or gives the slot
 * up. SlotPagedList marks the zone's last slot (isLast) and sets zoneId while indexing.
 */
data class SlotModel(
    val id: Long,
    val startTime: String,
    val endTime: String,
    var isActive: Boolean
) {
    var isLast: Boolean = false
    var zoneId: Long = 0L
}
