/*
 * Declares the order list's server calls as suspend functions. They fetch the orders with their
 * incentives, change the courier's vehicle type and read the courier's state.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.EmptyResult
import com.evtevex.rider.common.datalayer.objects.request.VehicleTypeRequestModel
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.share.order.entity.incentives.OrderListWithIncentives

/**
 * The order list's server calls, as `OrderListRepoImpl` overrides them.
 */
interface OrderListRepo {
    suspend fun getOrdersWithIncentives(): OrderListWithIncentives

    suspend fun patchVehicleType(vehicleType: VehicleTypeRequestModel): EmptyResult

    suspend fun getRiderState(): StatusResponse
}
