package unnamed

import com.evtevex.rider.timetableImpl.data.dto.TimetableResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The courier's timetable of slots, and giving a slot up.
 */
interface TimetableApi {

    @GET("api/v1/work-intervals/timetable")
    suspend fun getTimetable(): Response<TimetableResponse>

    @POST("api/v1/work-intervals/{identifier}/decline")
    suspend fun postCancelSlot(@Path("identifier") identifier: String): Response<Unit>
}
