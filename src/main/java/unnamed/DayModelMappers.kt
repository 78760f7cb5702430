package unnamed

import com.evtevex.rider.common.datalayer.objects.WorkIntervals

/** A day of the work intervals as the schedule edit shows it. */
class DayModelMapper : Converter<WorkIntervals.Day, DayModel2> {
    override fun convert(item: WorkIntervals.Day) = DayModel2(
        item.dayOfWeek,
        item.intervals.map { IntervalModel(it.startHour, it.endHour) }.toMutableList(),
        item.readOnly
    )
}

/** A day of the schedule edit as the work intervals send it. */
class WorkIntervalDayMapper : Converter<DayModel2, WorkIntervals.Day> {
    override fun convert(item: DayModel2) = WorkIntervals.Day(
        item.readOnly,
        item.dayOfWeek,
        item.intervals.map { WorkIntervals.Interval(it.start, it.end) }
    )
}
