package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse

/**
 * An order's income, surcharges and penalties, by the order's code.
 */
interface ReportsDetailsRepo {
    suspend fun getOrderDetails(orderId: String): ReportsDetailsResponse
}
