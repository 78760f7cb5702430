/*
 * Retrofit declarations of the courier's order endpoints. Each is a suspend call that returns the
 * raw Response, so the caller checks the HTTP status and reads the body itself. Paths with
 * {orderId} take the id from the annotated argument.
 */
package unnamed

import com.evtevex.rider.ordersImpl.data.remote.dto.ClientPhoneResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.OrderListItemResponse
import com.evtevex.rider.ordersImpl.data.remote.dto.OrdersPriorityResponse
import com.evtevex.rider.ordersImpl.domain.entity.TransactionEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The courier's current orders and the changes made to them: delivery statuses, transactions
 * (the products changed at the restaurant), declining, return and accepting an auto-assigned one.
 */
internal interface OrdersApi {

    /**
     * The list's elements are typed nullable, so it can hold null entries that callers must skip.
     */
    @GET("api/v1/couriers/orders")
    suspend fun getOrders(): Response<List<OrderListItemResponse?>>

    @GET("api/v1/couriers/orders/{orderId}")
    suspend fun getOrderById(@Path("orderId") orderId: String): Response<OrderListItemResponse>

    /**
     * The transaction is sent as the request body, serialised by whatever converter the Retrofit
     * instance was built with.
     */
    @POST("api/v1/couriers/orders/{orderId}/transactions")
    suspend fun postTransaction(@Path("orderId") orderId: String, @Body transaction: TransactionEntity): Response<Unit>

    @GET("api/v1/couriers/orders/priority")
    suspend fun getOrdersPriority(): Response<OrdersPriorityResponse>

    @POST("api/v1/couriers/orders/{orderId}/decline")
    suspend fun declineOrder(@Path("orderId") orderId: String): Response<Unit>

    @POST("api/v1/couriers/orders/{orderId}/returned")
    suspend fun postReturned(@Path("orderId") orderId: String): Response<Unit>

    @POST("api/v1/couriers/orders/{orderId}/approve")
    suspend fun approveAutoassigned(@Path("orderId") orderId: String): Response<Unit>

    /**
     * Sent as a form-encoded body. Every field is a String, so the caller formats the date, the
     * coordinates and the accuracy before the call.
     */
    @FormUrlEncoded
    @POST("api/v1/couriers/orders/{orderId}/delivery-status")
    suspend fun changeDeliveryStatus(
        @Path("orderId") orderId: String,
        @Field("situation") situation: String,
        @Field("date") date: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("provider") provider: String,
        @Field("accuracy") accuracy: String
    ): Response<Unit>

    @GET("api/v1/couriers/orders/{orderId}/client-phone")
    suspend fun getClientPhone(@Path("orderId") orderId: String): Response<ClientPhoneResponse>
}
