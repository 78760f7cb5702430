/*
 * Loads activeness report data off the main thread. Each call switches to the background
 * dispatcher, fetches a raw response from the repository and passes it to the matching mapper, so
 * callers get domain entities. The per-day call first converts its Date into the string form the
 * repository takes.
 */
package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessReportsCalendarEntity
import kotlinx.coroutines.withContext
import java.util.Date

internal class ActivenessReportsInteractorImpl(
    private val repo: ActivenessRepository,
    private val daysResponseMapper: ActivenessDaysResponseMapper,
    private val dayDetailsReportResponseMapper: DayDetailsReportResponseMapper,
) : ActivenessReportsInteractor {

    override suspend fun getActivenessReportsDates(): ActivenessReportsCalendarEntity {
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            val response = repo.getActivenessReports()
            daysResponseMapper.map(response)
        }
    }

    override suspend fun getActivenessReportsByDay(date: Date): ActivenessDayDetailsEntity {
        return withContext(CoroutineDispatchers.backgroundDispatcher) {
            // The repository takes a formatted string rather than a Date, so the conversion
            // happens here, inside the background context.
            val formattedDate = DateFormatter.INSTANCE.formatDate(date)
            val response = repo.getActivenessDayDetails(formattedDate)
            dayDetailsReportResponseMapper.map(response)
        }
    }
}
