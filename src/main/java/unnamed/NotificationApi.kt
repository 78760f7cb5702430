package unnamed

import com.evtevex.rider.notificationservice.data.dto.PushDeliveredRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The push receipt (NotificationRepoImpl): the message a push carried (its messageUid) arrived on
 * the device at the given time.
 */
interface NotificationApi {
    @POST("/api/v1/couriers/notifications/{id}/delivered")
    suspend fun pushDelivered(@Path("id") pushId: String, @Body request: PushDeliveredRequest): Response<Unit>
}
