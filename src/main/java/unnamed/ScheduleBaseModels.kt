package unnamed

/** A row of the schedule's start page (ListWrapper): the fixed entries, the slot closure and its shimmer. */
open class Model

object ScheduleItem : Model()

object NewPreferencesItem : Model()

object FreeFloatItem : Model()

object SlotShimmerItem : Model()

/** The courier's open shift, which may be closed with a reason. */
data class SlotClosureItem(val slotInfo: ShiftInfo) : Model()

/** The open shift as the start page shows it (ShiftInfoMapper): its zone, starting point and times. */
data class ShiftInfo(
    val zoneName: String,
    val address: String,
    val time: String,
    val isActive: Boolean,
    val isPaused: Boolean
)

/** A reason to close the current slot (the backend's code and the title shown). */
data class ClosureReason(val code: String, val title: String)
