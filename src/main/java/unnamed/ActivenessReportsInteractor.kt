package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessReportsCalendarEntity
import java.util.Date

/** The activeness reports: the calendar of days and one day's details. */
interface ActivenessReportsInteractor {
    suspend fun getActivenessReportsDates(): ActivenessReportsCalendarEntity

    suspend fun getActivenessReportsByDay(date: Date): ActivenessDayDetailsEntity
}
