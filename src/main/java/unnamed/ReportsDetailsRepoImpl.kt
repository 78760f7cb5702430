/*
 * Fetches order details for an order id from the reports API, passing the request through safeCall
 * from BaseRepository.
 */
package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse

class ReportsDetailsRepoImpl(
    private val api: ReportsApi,
    authRepo: FeatureCheck
) : BaseRepository(authRepo), ReportsDetailsRepo {

    override suspend fun getOrderDetails(orderId: String): ReportsDetailsResponse {
        return safeCall { api.fetchOrderDetails(orderId) }
    }

}
