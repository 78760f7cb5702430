package unnamed

import com.evtevex.rider.incentivesImpl.data.dto.IncentivesActualResponseWrapper
import com.evtevex.rider.incentivesImpl.data.dto.IncentivesPastResponseWrapper
import retrofit2.Response
import retrofit2.http.GET

/**
 * The incentives' HTTP calls: the courier's current and planned incentives, and the finished ones.
 */
internal interface IncentivesApi {
    @GET("/api/v1/couriers/incentives/actual")
    suspend fun getActualIncentives(): Response<IncentivesActualResponseWrapper>

    @GET("/api/v1/couriers/incentives/past")
    suspend fun getPastIncentives(): Response<IncentivesPastResponseWrapper>
}
