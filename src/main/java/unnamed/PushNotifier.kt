package unnamed

import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationsResponse
import com.evtevex.rider.pushOrdersImpl.data.dto.PushDeliveredRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The push orders' HTTP API (PushOrdersRepo's): the notifications of orders offered to the courier
 * and not yet received, and the receipt of one.
 */
interface PushNotifier {
    @GET("/api/v1/couriers/push-orders")
    suspend fun getNotifications(): Response<NotificationsResponse>

    @POST("/api/v1/couriers/push-orders/{id}/delivered")
    suspend fun markDelivered(@Path("id") id: String, @Body request: PushDeliveredRequest): Response<Unit>
}
