package unnamed

/** The reports' calendar days. */
object IntervalUtils {

    /** The day that is today, else the latest day of the calendar (which is not empty). */
    fun currentDay(days: List<ActivenessDayReportModel>): ActivenessDayReportModel {
        val today = DateFormatter.INSTANCE.formatDate(java.util.Date())
        return days.firstOrNull { DateFormatter.INSTANCE.formatDate(it.day) == today } ?: days.maxByOrNull { it.day }!!
    }
}
