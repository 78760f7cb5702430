package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse
import com.evtevex.rider.breaksImpl.data.dto.BreakStartRequest
import com.evtevex.rider.breaksImpl.data.dto.BreaksInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Only startBreak sends a request body. stopBreak and fetchBreaksInfo take just the continuation.
 */
interface BreaksRestApi {

    @POST("/api/v1/couriers/breaks/start")
    suspend fun startBreak(
        @Body request: BreakStartRequest
    ): Response<BreakResponse>

    @POST("/api/v1/couriers/breaks/stop")
    suspend fun stopBreak(): Response<Unit>

    @GET("/api/v1/couriers/breaks/info")
    suspend fun fetchBreaksInfo(): Response<BreaksInfoResponse>
}
