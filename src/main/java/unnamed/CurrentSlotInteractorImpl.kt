/*
 * Serves the current slot's report data. Start and end dates are parsed from stored shift strings,
 * and the current time is used when the value is missing or parsing gives null. The report count
 * and the report are read from the repository on a background dispatcher. Clearing only records a
 * tracking event.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import java.util.Date
import kotlinx.coroutines.withContext

class CurrentSlotInteractorImpl(
    private val preferences: Preferences,
    private val repo: CurrentSlotRepo,
    private val trackManager: TrackManager
) : ReportDataSource {

    override fun getStartDate(): Date = DateFormatter.INSTANCE.parseDate(
        preferences.getString(
            "shift_planned_start",
            ""
        ) ?: "",
        SHIFT_TIME_PATTERN
    ) ?: Date()

    /**
     * Same fallback as the start date: a missing or unparsable "shift_finish" yields the current
     * time, not null.
     */
    override fun getEndDate(): Date {
        return DateFormatter.INSTANCE.parseDate(
            preferences.getString(
                "shift_finish",
                ""
            ) ?: "",
            SHIFT_TIME_PATTERN
        ) ?: Date()
    }

    /**
     * withContext moves the repository call onto the background dispatcher, so the caller's thread
     * is never the one doing the read.
     */
    override fun getReportCount(continuation: Continuation<in Int>): Any? = suspendBody(continuation) { withContext(CoroutineDispatchers.backgroundDispatcher) {
        repo.getAmountForCurrentSlot()
    } }

    override fun getReport(continuation: Continuation<in ReportResponse>): Any? = suspendBody(continuation) { withContext(CoroutineDispatchers.backgroundDispatcher) {
        // Only the first element of the repository's result is returned.
        repo.getCurrentSlotReport()
            .first()
    } }

    /**
     * Nothing stored is reset here; the only effect is the report-opened tracking call.
     */
    override fun clear() {
        trackManager.trackReportOpened()
    }

    companion object {
        /** The shift's times as the shift manager keeps them (the server's, offset without a colon). */
        private const val SHIFT_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
