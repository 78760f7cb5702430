package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse

/**
 * Both calls are wrapped in apiCall from BaseRepository, which is built with the authorization
 * repository passed in here.
 */
class ActivenessReportsRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: AuthorizationRepository,
) : BaseRepository(authorizationRepository), ActivenessRepository {

    override suspend fun getActivenessReports(): ActivenessReportsCalendarResponse {
        return apiCall { api.getActivenessReports() }
    }

    override suspend fun getActivenessDayDetails(date: String): ActivenessDayDetailsResponse {
        return apiCall { api.getActivenessDayDetails(date) }
    }

}
