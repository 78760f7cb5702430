package unnamed

/**
 * What the timetable screen (DeliverySlotFragment) shows, as TimetableViewModel posts it. Open to
 * NullPlaceholder (the load failed: the error view), ShowCancelDialog and
 * ShowSuccessCancelToast, Java classes that call the constructor with null.
 */
abstract class TimetableState(@Suppress("UNUSED_PARAMETER") marker: Any? = null) {

    class SetLoading(val loading: Boolean) : TimetableState()

    /** The strip of days. */
    class ShowDays(val days: List<DayModel>) : TimetableState()

    /** The hour scale of the selected day. */
    class ShowDayTitle(val intervals: List<ParcelableBase>) : TimetableState()

    /** The selected day's month, the screen's title. */
    class ShowDayDetails(val title: String) : TimetableState()

    class ShowTimetableInfo(val title: String, val description: String) : TimetableState()

    class ShowErrorToast(val messageRes: Int) : TimetableState()
}
