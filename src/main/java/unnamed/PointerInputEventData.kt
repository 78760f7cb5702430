package unnamed

/**
 * This is a snapshot of one pointer at one event. Equality compares all nine fields.
 */
internal data class PointerInputEventData(
    val id: PointerId,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val type: PointerType,
    val issuesEnterExit: Boolean,
    val historical: List<HistoricalChange>,
    val scrollDelta: Offset
)
