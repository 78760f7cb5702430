/*
 * Fetches the active and the past tournament lists from the injected api, each call wrapped in the
 * BaseRepository apiCall helper, and returns both as ActivenessTournamentsActiveResponse.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveResponse

internal class ActivenessActiveTournamentsRepoImpl(
    private val api: ActivenessApi3,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository) {
    suspend fun getActivenessTournamentsActive(): ActivenessTournamentsActiveResponse = apiCall {
        api.getActiveTournaments()
    }

    suspend fun getActivenessTournamentsPast(): ActivenessTournamentsActiveResponse = apiCall {
        api.getPastTournaments()
    }
}
