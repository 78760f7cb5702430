/*
 * Repository that forwards order-list, vehicle-type and rider-state requests to the REST API. Each
 * call is wrapped in apiCall from BaseRepository, which receives the authorization repository.
 * Results are returned as typed responses.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.EmptyResult
import com.evtevex.rider.common.datalayer.objects.request.VehicleTypeRequestModel
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.share.order.entity.incentives.OrderListWithIncentives

internal class OrderListRepoImpl(
    private val api: OrderListRestApi,
    authorizationRepository: AuthorizationRepository
) :
    BaseRepository(authorizationRepository), OrderListRepo {

    override suspend fun getOrdersWithIncentives(): OrderListWithIncentives {
        return apiCall { api.getOrdersWithIncentives() }
    }

    override suspend fun patchVehicleType(vehicleType: VehicleTypeRequestModel): EmptyResult {
        return apiCall { api.patchVehicleType(vehicleType) }
    }

    override suspend fun getRiderState(): StatusResponse {
        return apiCall { api.getRiderState() }
    }

}
