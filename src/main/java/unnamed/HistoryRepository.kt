package unnamed

import com.evtevex.rider.historyImpl.data.dto.HistoryListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Date

/**
 * The courier's history of a period (from and to included, as yyyy-MM-dd): the days with their
 * orders, bonuses and penalties.
 */
interface HistoryRepository {
    suspend fun getOrdersByDate(from: Date, to: Date): HistoryListResponse
}

interface HistoryOrdersApi {
    @GET("couriers/salary")
    suspend fun getOrdersByDate(@Query("from") from: String, @Query("to") to: String): Response<HistoryListResponse>
}

class HistoryRepositoryImpl(
    private val api: HistoryOrdersApi,
    authRepo: FeatureCheck
) : BaseRepository(authRepo), HistoryRepository {

    override suspend fun getOrdersByDate(from: Date, to: Date): HistoryListResponse = apiCall {
        api.getOrdersByDate(DateFormatter.INSTANCE.formatDate(from), DateFormatter.INSTANCE.formatDate(to))
    }
}
