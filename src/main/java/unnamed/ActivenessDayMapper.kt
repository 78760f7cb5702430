/*
 * Turns a day summary with a yyyy-MM-dd date into a DayItem that keeps the same date and points
 * and adds a label. The label is one of two string resources when zero or one whole days have
 * passed since the date began, and otherwise the date as day and full month name in the default
 * locale.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.activeness_impl.data.dto.DaySummaryResponse
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class ActivenessDayMapper(private val context: Context) : Mapper3<DaySummaryResponse, DayItem> {

    override fun map(item: DaySummaryResponse): DayItem {
        val current = ZonedDateTime.now()
        val dateFormatter = DateTimeFormatter.ofPattern(PATTERN_DATE)
        // Counts whole days from midnight of the date, in the system zone, up to now, with the
        // remainder dropped: for yesterday checked at 15:00 the gap is 39 hours, which gives 1.
        val days = java.time.Duration.between(LocalDate.parse(item.date, dateFormatter)
            .atStartOfDay(ZoneId.systemDefault()), current)
            .toDays().toInt()
        val dateTransform = LocalDate.parse(item.date, dateFormatter)
            .let { DateTimeFormatter.ofPattern("dd MMMM", Locale.getDefault()).format(it) }

        return when (days) {
            0 -> {
                val date = context.resources.getString(R.string.n)
                DayItem(item.date, item.points, date)
            }
            1 -> {
                val date = context.resources.getString(R.string.o)
                DayItem(item.date, item.points, date)
            }
            else -> {
                DayItem(item.date, item.points, dateTransform)
            }
        }
    }

    companion object {
        private const val PATTERN_DATE = "yyyy-MM-dd"
    }
}
