package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.StartShiftRequest
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.MessagesResponse
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.common.datalayer.objects.response.WorkShiftResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each call suspends and hands back its result wrapped in the Retrofit response.
 */
internal interface CourierApi3 {

    /**
     * Unlike the other paths, this one starts with a slash.
     */
    @GET("/api/v1/couriers/state")
    suspend fun getCourierState(): Response<StatusResponse>

    @GET("couriers/reactions")
    suspend fun getReactions(): Response<List<Reaction>>

    @GET("couriers/settings")
    suspend fun getSettings(): Response<CourierSettingsResponse>

    /**
     * Shares its path and annotation with getWorkShift; only this one sends a request body.
     */
    @POST("api/v1/work-shifts")
    suspend fun startWorkShift(@Body startShiftRequest: StartShiftRequest): Response<WorkShiftResponse>

    @POST("api/v1/work-shifts")
    suspend fun getWorkShift(): Response<WorkShiftResponse>

    /**
     * The messageId argument fills the {messageId} placeholder in the path.
     */
    @POST("api/v1/couriers/notifications/{messageId}/read")
    suspend fun markNotificationRead(@Path("messageId") messageId: Int): Response<Unit>

    @GET("api/v1/couriers/notifications/new")
    suspend fun getNewNotifications(): Response<MessagesResponse>
}
