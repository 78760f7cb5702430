package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.AmountResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse
import com.evtevex.rider.reportsNewImpl.data.dto.SlotsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every method yields its response for BaseRepository to unwrap. Dates and codes go out exactly as
 * the caller formatted them, with no conversion here.
 */
interface ReportsApi {
    @GET("api/v2/couriers/statistics")
    suspend fun fetchStatistics(@Query("dateFrom") dateFrom: String, @Query("dateTo") dateTo: String): Response<ReportsResponse>

    @GET("api/v2/couriers/statistics/amount")
    suspend fun fetchStatisticsAmount(@Query("dateFrom") dateFrom: String, @Query("dateTo") dateTo: String): Response<AmountResponse>

    @GET("api/v2/couriers/statistics/slots")
    suspend fun getSlots(@Query("date") date: String?): Response<SlotsResponse>

    /**
     * Takes no parameters and always asks for the current slots.
     */
    @GET("api/v2/couriers/statistics/slots/current/amount")
    suspend fun fetchCurrentSlotAmount(): Response<AmountResponse>

    /**
     * Unlike the paths above, these two begin with a slash. Keep that form, since how the path
     * joins the base URL depends on it.
     */
    @GET("/api/v2/income-statistic/courier/payment-history")
    suspend fun getPaymentHistory(@Query("date") date: String): Response<ReportsHistoryResponse>

    @GET("/api/v2/income-statistic/courier/order")
    suspend fun fetchOrderDetails(@Query("orderCode") orderCode: String): Response<ReportsDetailsResponse>
}
