/*
 * Converts a TimetableResponse into a Timetable: the time range is copied unchanged, and each
 * day's intervals are mapped one by one through IntervalResponseMapper, keeping the order of days
 * and of intervals within each day.
 */
package unnamed

import com.evtevex.rider.timetableImpl.data.dto.TimetableResponse
import java.time.OffsetDateTime

class TimetableResponseMapper(private val intervalMapper: IntervalResponseMapper) : Mapper2<TimetableResponse, Timetable> {

    override suspend fun map(from: TimetableResponse): Timetable {
        val timeFrom: OffsetDateTime = from.timeFrom
        val timeTo: OffsetDateTime = from.timeTo
        val items: MutableList<TimetableDay> = mutableListOf()
        for (item in from.days) {
            val dayNumber: Int = item.dayNumber
            val intervals: MutableList<Interval> = mutableListOf()
            for (interval in item.intervals) {
                intervals.add(intervalMapper.map(interval))
            }
            // Day numbers pass through as-is, with no sorting or de-duplication.
            items.add(TimetableDay(dayNumber, intervals))
        }
        return Timetable(timeFrom, timeTo, items)
    }

}
