package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.AmountResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse
import com.evtevex.rider.reportsNewImpl.data.dto.SlotsResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/*
 * The suspend calls of the Java interface ReportsApi, which declares them as Kotlin compiles them
 * (the continuation last, the result or the suspension marker back), under the names its callers
 * use (fetchStatistics for getStatistics...).
 */

suspend fun ReportsApi.fetchStatistics(dateFrom: String, dateTo: String): Response<ReportsResponse> =
    suspendCoroutineUninterceptedOrReturn { getStatistics(dateFrom, dateTo, it) }

suspend fun ReportsApi.fetchStatisticsAmount(dateFrom: String, dateTo: String): Response<AmountResponse> =
    suspendCoroutineUninterceptedOrReturn { getStatisticsAmount(dateFrom, dateTo, it) }

suspend fun ReportsApi.getSlots(date: String?): Response<SlotsResponse> =
    suspendCoroutineUninterceptedOrReturn { getSlots(date, it) }

suspend fun ReportsApi.fetchCurrentSlotAmount(): Response<AmountResponse> =
    suspendCoroutineUninterceptedOrReturn { getCurrentSlotsAmount(it) }

suspend fun ReportsApi.getPaymentHistory(date: String): Response<ReportsHistoryResponse> =
    suspendCoroutineUninterceptedOrReturn { getPaymentHistory(date, it) }

suspend fun ReportsApi.fetchOrderDetails(orderCode: String): Response<ReportsDetailsResponse> =
    suspendCoroutineUninterceptedOrReturn { getOrderDetails(orderCode, it) }
