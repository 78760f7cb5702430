/*
 * Retrofit declaration of the schedule's HTTP calls. Each suspend function returns the raw
 * Response, so callers read the status and body themselves. Relative paths resolve under the
 * client's base URL, while the leading slash on the state call resolves it from the host root.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.WorkIntervals
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.SlotClosureReasonsWrapperResponse
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopRequest
import com.evtevex.rider.scheduleBaseImpl.data.dto.WorkShiftStopSuccessfulResponse
import com.evtevex.rider.workPreferencesImpl.data.dto.StartingPointResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The schedule's calls: closing the current slot (work shift) with a reason, the courier's state,
 * the weekly work intervals and the preferred starting points.
 */
internal interface ScheduleRestApi {

    @GET("api/v1/work-shifts/stop-reasons")
    suspend fun getSlotClosureReasons(): Response<SlotClosureReasonsWrapperResponse>

    @POST("api/v1/work-shifts/stop")
    suspend fun postClosureSlot(@Body request: WorkShiftStopRequest): Response<WorkShiftStopSuccessfulResponse>

    @GET("/api/v1/couriers/state")
    suspend fun getRiderState(): Response<StatusResponse>

    @GET("api/v1/couriers/work-intervals")
    suspend fun getWorkIntervals(): Response<WorkIntervals>

    @POST("api/v1/couriers/work-intervals")
    suspend fun sendWorkIntervals(@Body workIntervals: WorkIntervals): Response<WorkIntervals>

    @GET("api/v1/starting-points")
    suspend fun getStartingPoints(): Response<List<StartingPointResponse>>

    /**
     * The point id fills the {pointId} segment. POST marks the point as preferred and DELETE on
     * the same path removes the mark; their Unit body carries nothing.
     */
    @POST("api/v1/starting-points/{pointId}/preferred")
    suspend fun postStartingPointPreffered(@Path("pointId") pointId: Int): Response<Unit>

    @DELETE("api/v1/starting-points/{pointId}/preferred")
    suspend fun deleteStartingPointPreffered(@Path("pointId") pointId: Int): Response<Unit>
}
