package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveResponse
import kotlinx.coroutines.withContext

/**
 * Runs each repository fetch on the background dispatcher, so callers need not switch context
 * themselves.
 */
internal class ActivenessTournamentsInteractorImpl(
    private val repo: ActivenessActiveTournamentsRepoImpl
) : TournamentsInteractor {

    override suspend fun getPastTournaments(): ActivenessTournamentsActiveResponse = withContext(CoroutineDispatchers.backgroundDispatcher) {
        repo.getActivenessTournamentsPast()
    }

    override suspend fun getActiveTournaments(): ActivenessTournamentsActiveResponse = withContext(CoroutineDispatchers.backgroundDispatcher) {
        repo.getActivenessTournamentsActive()
    }
}
