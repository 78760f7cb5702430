/*
 * Retrofit endpoint declarations for courier reports. They cover statistics and amounts over a
 * date range, slot statistics for one day, the current slots amount, payment history for a date,
 * and the details of one order. Each method is a Kotlin suspend function seen from Java, so it
 * takes a Continuation and returns Object. The wrapped Response exposes the HTTP status as well as
 * the parsed body.
 */
package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.AmountResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.SlotsResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportsApi {
    @GET("api/v2/couriers/statistics")
    Object getStatistics(@Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, Continuation<? super Response<ReportsResponse>> continuation);

    @GET("api/v2/couriers/statistics/amount")
    Object getStatisticsAmount(@Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, Continuation<? super Response<AmountResponse>> continuation);

    @GET("api/v2/couriers/statistics/slots")
    Object getSlots(@Query("date") String date, Continuation<? super Response<SlotsResponse>> continuation);

    @GET("api/v2/couriers/statistics/slots/current/amount")
    Object getCurrentSlotsAmount(Continuation<? super Response<AmountResponse>> continuation);

    /**
     * These two paths begin with a slash, so Retrofit resolves them from the host root of the base
     * URL. The relative paths above are instead appended to the base URL's path.
     */
    @GET("/api/v2/income-statistic/courier/payment-history")
    Object getPaymentHistory(@Query("date") String date, Continuation<? super Response<ReportsHistoryResponse>> continuation);

    @GET("/api/v2/income-statistic/courier/order")
    Object getOrderDetails(@Query("orderCode") String orderCode, Continuation<? super Response<ReportsDetailsResponse>> continuation);
}
