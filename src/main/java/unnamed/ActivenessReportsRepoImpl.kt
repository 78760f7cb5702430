package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse
import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse

/**
 * Both calls are wrapped in apiCall from BaseRepository, which is built with the authorization
 * repository passed in here.
 */
class ActivenessReportsRepoImpl(
    private val api: ActivenessApi,
    authorizationRepository: AuthorizationRepository,
) : BaseRepository(authorizationRepository), ActivenessRepository {

    override suspend fun getActivenessReportsByMonth(): ActivenessReportsCalendarResponse {
        return apiCall { api.getActivenessReports() }
    }

    override suspend fun getActivenessReportsDetailsByDay(date: String): ActivenessDayDetailsResponse {
        return apiCall { api.getActivenessDayDetails(date) }
    }

}
