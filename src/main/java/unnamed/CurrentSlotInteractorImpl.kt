package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import java.util.Date
import kotlinx.coroutines.withContext

class CurrentSlotInteractorImpl(
    private val preferences: Preferences,
    private val repo: ReportRepository,
    private val trackManager: TrackManager
) : ReportDataSource {

    /**
     * A missing or unparseable stored value falls back to the current time.
     */
    override fun getStartDate(): Date = DateUtils.parseDate(
        preferences.getString(
            "shift_planned_start",
            ""
        ) ?: ""
    ) ?: Date()

    /**
     * Like the start date, a missing or unparseable end falls back to the current time.
     */
    override fun getEndDate(): Date {
        return DateUtils.parseDate(
            preferences.getString(
                "shift_finish",
                ""
            ) ?: ""
        ) ?: Date()
    }

    override suspend fun getReportCount(): Int  = withContext(CoroutineDispatchers.backgroundDispatcher) {
        repo.getReportCount()
    }

    /**
     * first() throws when there are no reports.
     */
    override suspend fun getReport(): ReportResponse = withContext(CoroutineDispatchers.backgroundDispatcher) {
        repo.getReports()
            .first()
    }

    override fun clear() {
        trackManager.hideDocumentField()
    }
}
