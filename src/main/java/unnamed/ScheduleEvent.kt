package unnamed

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

/** What the interval editor (IntervalEditFragment) shows, as EditingScheduleViewModel sends it. */
sealed class ScheduleEvent {
    class IntervalSelected(val interval: IntervalModel) : ScheduleEvent()

    /** The day's interval has both its hours: it can be saved. */
    object IntervalReady : ScheduleEvent()

    class Loading(val isLoading: Boolean) : ScheduleEvent()

    class Saved(val isCopy: Boolean, val success: Boolean, val days: List<DayModel2> = emptyList()) : ScheduleEvent()
}

/** The hour picker the interval editor has open. */
typealias ScheduleTimePicker = TimePickerDialog
