package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveResponse
import kotlinx.coroutines.withContext

/**
 * Runs each repository fetch inside withContext(wm1.b()), so callers need not switch context
 * themselves.
 */
internal class ActivenessTournamentsInteractorImpl(
    private val repo: ActivenessActiveTournamentsRepoImpl
) : TournamentsInteractor {

    override suspend fun getPastTournaments(): ActivenessTournamentsActiveResponse = withContext(wm1.b()) {
        repo.fetchPastTournaments()
    }

    override suspend fun getActiveTournaments(): ActivenessTournamentsActiveResponse = withContext(wm1.b()) {
        repo.fetchActiveTournaments()
    }
}
