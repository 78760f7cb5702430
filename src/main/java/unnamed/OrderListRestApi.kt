package unnamed

import com.evtevex.rider.common.datalayer.objects.EmptyResult
import com.evtevex.rider.common.datalayer.objects.request.VehicleTypeRequestModel
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.share.order.entity.incentives.OrderListWithIncentives
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

/**
 * The order list's server calls (`OrderListRepoImpl`): the orders with the incentives in force,
 * the courier's vehicle type and state.
 */
interface OrderListRestApi {

    @GET("api/v1/couriers/orders/incentives")
    suspend fun getOrdersWithIncentives(): Response<OrderListWithIncentives>

    @PATCH("api/v1/couriers/vehicle-type")
    suspend fun patchVehicleType(@Body vehicleType: VehicleTypeRequestModel): Response<EmptyResult>

    @GET("api/v1/couriers/state")
    suspend fun getRiderState(): Response<StatusResponse>
}
