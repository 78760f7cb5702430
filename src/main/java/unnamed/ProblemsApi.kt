package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The problems a courier can report (reactions), reporting one, and the courier's schedule, which
 * decides whether a schedule problem can be reported.
 */
interface ProblemsApi {

    @GET("couriers/reactions")
    suspend fun getReactions(): Response<List<Reaction>>

    @GET("schedules")
    suspend fun getSchedule(): Response<ScheduleResult>

    @POST("couriers/reaction")
    suspend fun postReaction(@Body reactionPostData: ReactionPostData): Response<Unit>
}
