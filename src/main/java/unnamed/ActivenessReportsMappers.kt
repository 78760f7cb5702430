package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessReportsCalendarEntity
import java.text.SimpleDateFormat
import java.util.Locale

/** The reports' calendar for the screen: each day (yyyy-MM-dd, the device's zone) and whether it was active. */
class CalendarConverter : Converter<ActivenessReportsCalendarEntity, ActivenessReportsCalendarModel> {

    override fun convert(item: ActivenessReportsCalendarEntity): ActivenessReportsCalendarModel {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return ActivenessReportsCalendarModel(item.days.map { ActivenessDayReportModel(format.parse(it.day)!!, it.isActive) })
    }
}

/** A day's report for the screen: each block's header followed by its lines. */
class DayDetailsConverter : Converter<ActivenessDayDetailsEntity, ActivenessDayDetailsModel> {

    override fun convert(item: ActivenessDayDetailsEntity): ActivenessDayDetailsModel =
        ActivenessDayDetailsModel(item.daySum, item.pointsBalance, item.detailsList.flatMap { listOf(it) + it.details })
}
