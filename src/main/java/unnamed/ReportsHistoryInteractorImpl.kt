/*
 * Implements the reports interactor for the history, details and older report screens. Each
 * suspend load switches to the background dispatcher before calling the API or a repository.
 * getHistory also wraps its call in the base repository's apiCall, while details and the older
 * reports go straight to their repositories. Every other method just forwards a screen event to
 * the tracker.
 */
package unnamed

import com.evtevex.rider.features.reports_impl.data.network.dto.ReportsResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Loads a day's payment history from the reports API and an order's details through
 * [ReportsDetailsRepo], off the main thread; events go to the tracker with dates as day, month
 * and year. The older paged day reports come through [ReportsRepo].
 */
class ReportsHistoryInteractorImpl(
    private val api: ReportsApi,
    private val detailsRepo: ReportsDetailsRepo,
    authRepo: FeatureCheck,
    private val trackManager: CourierScreen,
    private val reportsRepo: ReportsRepo
) : BaseRepository(authRepo), ReportsInteractor {

    override suspend fun getHistory(date: Date): ReportsHistoryResponse =
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            // The API gets the date as formatDate's string, while the tracked events below use
            // formatDayMonthYear.
            apiCall { api.getPaymentHistory(DateFormatter.INSTANCE.formatDate(date)) }
        }

    override fun onHistoryShown(date: Date?) {
        // A null date is still tracked, as an empty string.
        trackManager.trackReportsHistoryShown(date?.let { DateFormatter.INSTANCE.formatDayMonthYear(it) }.orEmpty())
    }

    override fun onHistoryLoadFailed(message: String, date: Date) {
        trackManager.trackReportsHistoryError(message, DateFormatter.INSTANCE.formatDayMonthYear(date))
    }

    override fun onOrderClick(orderId: String) {
        trackManager.trackReportsOrderClick(orderId)
    }

    override fun onBonusClick(title: String) {
        trackManager.trackReportsBonusClick(title)
    }

    override fun onPenaltyClick(title: String, penaltyId: Int) {
        trackManager.trackReportsPenaltyClick(title, penaltyId)
    }

    override fun onPenaltyDetailsOpen(title: String, penaltyId: Int) {
        trackManager.trackReportsPenaltyDetails(title, penaltyId)
    }

    override suspend fun loadReportDetails(orderId: String): ReportsDetailsResponse =
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            detailsRepo.getOrderDetails(orderId)
        }

    override fun openReport(orderId: String) {
        trackManager.trackReportDetailsShown(orderId)
    }

    override fun logError(orderId: String, message: String) {
        trackManager.trackReportDetailsError(orderId, message)
    }

    override suspend fun getReports(size: Int, page: Int): ReportsResponse =
        withContext(CoroutineDispatchers.backgroundDispatcher) { reportsRepo.getReports(page, size) }
}
