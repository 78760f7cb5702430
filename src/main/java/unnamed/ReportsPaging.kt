package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evtevex.rider.features.reports_impl.data.network.dto.ReportResponse
import com.evtevex.rider.features.reports_impl.data.network.dto.ReportsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The older paged day reports: [size] days with anything booked, newest first, from the [page]-th day on (an offset). */
interface ReportsNetworkApi {
    @GET("api/v1/couriers/statistics")
    suspend fun getReports(@Query("offset") page: Int, @Query("limit") size: Int): Response<ReportsResponse>
}

interface ReportsRepo {
    suspend fun getReports(page: Int, size: Int): ReportsResponse
}

/** A day's report as the paged list shows it; the day (yyyy-MM-dd) at local midnight. */
class ReportDataMapper : Mapper3<ReportResponse, ReportData> {
    override fun map(item: ReportResponse) = with(item) {
        ReportData(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date) ?: Date(), paymentOrdersHoursDistance,
            paymentOrders, paymentDistance, commuteCompensation, petrolPayment, orders, workedInterval, scheduledInterval,
            paymentBonus, paymentPenalty, paymentHours, distanceFromRestToClient, extraInformation, paymentForPickUp,
            paymentForDropOff, lostPaymentForPickUp, lostPaymentForDropOff, paymentDistanceToRestaurantPerKm)
    }
}

/** The paged list's loading or error row (its `visible` is the loading one). */
class ShowContent(val content: BannerConfig) : AbstractEmptyBase()

/** The paged list's rows, with the loading or error row at their end while there is one. */
class ShowList(val items: List<Any>) : AbstractEmptyBase()

/** Whether the paged list has rows, and whether more are loading. */
data class ReportsContentState(val isEmpty: Boolean, val isLoading: Boolean = false) : AbstractEmptyBase()

/**
 * A LiveData whose posted values all reach its observers, in the order posted (MutableLiveData
 * keeps only the last value posted before the main thread takes it).
 */
class OrderedLiveData<T> : MutableLiveData<T>() {
    private val main = Handler(Looper.getMainLooper())

    override fun postValue(value: T) {
        main.post { setValue(value) }
    }
}
