/*
 * Retrofit declaration of the courier activeness endpoints. Each is a suspend GET that returns the
 * raw Response, so callers check the status and read the body themselves. The paths start with a
 * slash, so Retrofit resolves them from the base URL's host and drops any path the base URL holds.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementDetailResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessAdvantagesResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessEventsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessPointsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveResponse
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The courier's activeness on the backend: points and level, achievements, the levels' events and
 * advantages, tournaments, the daily reports and the history of points (newest first, by offset).
 */
interface ActivenessApi3 {

    @GET("/api/v1/couriers/activeness/points")
    suspend fun getActivenessPoints(): Response<ActivenessPointsResponse>

    /**
     * limit is sent as a query parameter: limit 3 requests
     * /api/v1/couriers/activeness/achievements/short?limit=3.
     */
    @GET("/api/v1/couriers/activeness/achievements/short")
    suspend fun getAchievementsShort(@Query("limit") limit: Int): Response<ActivenessAchievementsShortResponse>

    /**
     * Retrofit encodes the code into the path segment, so code abc requests
     * /api/v1/couriers/activeness/achievements/abc.
     */
    @GET("/api/v1/couriers/activeness/achievements/{code}")
    suspend fun getAchievementDetail(@Path("code") code: String): Response<ActivenessAchievementDetailResponse>

    @GET("/api/v1/couriers/activeness/entry-point")
    suspend fun getEntryPoint(): Response<EntryPointResponse>

    @GET("/api/v1/couriers/activeness/events")
    suspend fun getActivenessEvents(): Response<ActivenessEventsResponse>

    @GET("/api/v1/couriers/activeness/advantages")
    suspend fun fetchActivenessAdvantages(): Response<ActivenessAdvantagesResponse>

    @GET("/api/v1/couriers/activeness/tournaments/active")
    suspend fun getActiveTournaments(): Response<ActivenessTournamentsActiveResponse>

    /**
     * Past tournaments reuse the active tournaments' response type, so both lists are parsed into
     * the same shape.
     */
    @GET("/api/v1/couriers/activeness/tournaments/past")
    suspend fun getPastTournaments(): Response<ActivenessTournamentsActiveResponse>

    @GET("/api/v1/couriers/activeness/reports")
    suspend fun getActivenessReports(): Response<ActivenessReportsCalendarResponse>

    /**
     * date fills the last path segment exactly as the caller formats it, encoded like any other
     * path value.
     */
    @GET("/api/v1/couriers/activeness/reports/{date}")
    suspend fun getActivenessDayDetails(@Path("date") date: String): Response<ActivenessDayDetailsResponse>

    /**
     * limit and offset are sent as query parameters: limit 20 with offset 40 requests
     * /api/v1/couriers/activeness/history?limit=20&offset=40.
     */
    @GET("/api/v1/couriers/activeness/history")
    suspend fun getHistory(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<HistoryResponse>
}
