/*
 * Expands a timetable into one day model per calendar day, from startTime to endTime inclusive.
 * Weekday and month names use a Russian locale and are capitalized. Each day's availability and
 * time slots come from the entry at the same position in timetable.days, so that list needs at
 * least as many entries as there are days.
 */
package unnamed

import java.time.format.TextStyle
import java.util.Locale

class TimetableDayMapper(private val intervalMapper: TimeSlotMapper) : Mapper2<Timetable, ArrayList<DayModel>> {

    override suspend fun map(timetable: Timetable): ArrayList<DayModel> {
        val locale = Locale("ru", "RU")
        val daysList = ArrayList<DayModel>()

        var startDate = timetable.startTime
        val endDate = timetable.endTime

        var position = 0
        // The range is inclusive: equal start and end dates give one day, and a start after the
        // end gives an empty list.
        while (startDate.isBefore(endDate) || startDate.isEqual(endDate)) {
            val dayOfWeek = startDate.dayOfWeek.getDisplayName(TextStyle.SHORT, locale).capitalize()
            val dayOfMonth = startDate.dayOfMonth.toString()
            val nameOfMonth = startDate.month.getDisplayName(TextStyle.FULL_STANDALONE, locale).capitalize()

            val isAvailable = timetable.days[position].intervals.isNotEmpty()
            // The fourth day (position 3) is marked both selected and current. With fewer than
            // four days, no day is.
            val isSelected = position == 3
            val isCurrent = position == 3
            val timeSlots = intervalMapper.map(timetable.days[position].intervals)

            daysList.add(DayModel(position++, dayOfWeek, dayOfMonth, nameOfMonth, isAvailable, isSelected, isCurrent, timeSlots))
            startDate = startDate.plusDays(1)
        }

        return daysList
    }

    companion object

}
