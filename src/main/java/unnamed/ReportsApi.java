package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.AmountResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.SlotsResponse;

/**
 * Every method takes its continuation last and yields its response wrapped in ApiResult. Dates and
 * codes go out exactly as the caller formatted them, with no conversion here.
 */
public interface ReportsApi {
    @GetRequest("api/v2/couriers/statistics")
    Object getStatistics(@QueryParameter("dateFrom") String dateFrom, @QueryParameter("dateTo") String dateTo, CoroutineContinuation<? super ApiResult<ReportsResponse>> continuation);

    @GetRequest("api/v2/couriers/statistics/amount")
    Object getStatisticsAmount(@QueryParameter("dateFrom") String dateFrom, @QueryParameter("dateTo") String dateTo, CoroutineContinuation<? super ApiResult<AmountResponse>> continuation);

    @GetRequest("api/v2/couriers/statistics/slots")
    Object getSlots(@QueryParameter("date") String date, CoroutineContinuation<? super ApiResult<SlotsResponse>> continuation);

    /**
     * Takes no parameters and always asks for the current slots.
     */
    @GetRequest("api/v2/couriers/statistics/slots/current/amount")
    Object getCurrentSlotsAmount(CoroutineContinuation<? super ApiResult<AmountResponse>> continuation);

    /**
     * Unlike the paths above, these two begin with a slash. Keep that form, since how the path
     * joins the base URL depends on it.
     */
    @GetRequest("/api/v2/income-statistic/courier/payment-history")
    Object getPaymentHistory(@QueryParameter("date") String date, CoroutineContinuation<? super ApiResult<ReportsHistoryResponse>> continuation);

    @GetRequest("/api/v2/income-statistic/courier/order")
    Object getOrderDetails(@QueryParameter("orderCode") String orderCode, CoroutineContinuation<? super ApiResult<ReportsDetailsResponse>> continuation);
}
