/*
 * Implements ReportRepository on top of ReportsRepository, RemoteConfig2 and CourierScreen. The
 * two methods that take a Continuation run repository reads on Dispatchers.IO inside suspendBody.
 * The others pass text to trackManager or return the maximum period from remote config.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class ReportsInteractorImpl(
    private val repo: ReportsRepository,
    private val remoteConfig: RemoteConfig2,
    private val trackManager: CourierScreen
) : ReportRepository {

    /**
     * Copies the response's stats into a List while still on the IO dispatcher.
     */
    override fun getReports(start: Date, end: Date, continuation: Continuation<in List<ReportResponse>>): Any? = suspendBody(continuation) {
        return@suspendBody withContext(Dispatchers.IO) {
            repo.getReports(start, end).stats.toList()
        }
    }

    override fun setLabel(errorMessage: String) {
        trackManager.showDocumentUpload(errorMessage)
    }

    override fun clear() {
        trackManager.hideSpinner()
    }

    override fun setDate(slotDate: Date) {
        // The date is formatted as day, month and year before it is shown.
        trackManager.showPhoneHint(DateFormatter.INSTANCE.formatDayMonthYear(slotDate))
    }

    override fun size(): Int {
        // Read from remote config on every call.
        return remoteConfig.reportsFeature.maxPeriod
    }

    override fun countReports(start: Date, end: Date, continuation: Continuation<in Int>): Any? = suspendBody(continuation) {
        return@suspendBody withContext(Dispatchers.IO) {
            repo.getAmount(start, end)
        }
    }
}
