package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A weekday of the courier's work intervals on the schedule edit: its day of the week (1 is
 * Monday), its intervals, whether the courier may change it, and the name and date the screen
 * gives it.
 */
@Parcelize
data class DayModel2(
    val dayOfWeek: Int,
    val intervals: MutableList<IntervalModel>,
    val readOnly: Boolean = false,
    var dayName: String = "",
    var dateLabel: String = ""
) : Parcelable {
    val id: Int get() = dayOfWeek

    /** 1-based, as the days' short names are looked up. */
    val dayIndex: Int get() = dayOfWeek
}

/** A work interval of a day, from its start hour to its end hour (24 is midnight). */
@Parcelize
data class IntervalModel(var start: Int, var end: Int) : Parcelable
