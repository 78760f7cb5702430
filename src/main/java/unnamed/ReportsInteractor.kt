package unnamed

import com.evtevex.rider.features.reports_impl.data.network.dto.ReportsResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse
import java.util.Date

/**
 * A day's payment history and an order's details, with the events of their screens; the older
 * paged day reports ([size] days from the [page]-th on).
 */
interface ReportsInteractor {
    suspend fun getHistory(date: Date): ReportsHistoryResponse

    fun onHistoryShown(date: Date?)

    fun onHistoryLoadFailed(message: String, date: Date)

    fun onOrderClick(orderId: String)

    fun onBonusClick(title: String)

    fun onPenaltyClick(title: String, penaltyId: Int)

    fun onPenaltyDetailsOpen(title: String, penaltyId: Int)

    suspend fun loadReportDetails(orderId: String): ReportsDetailsResponse

    fun openReport(orderId: String)

    fun logError(orderId: String, message: String)

    suspend fun getReports(size: Int, page: Int): ReportsResponse
}
