package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAdvantagesEntity

/** The levels' advantages and the screen's closing (tracked). */
interface AdvantagesInteractor {
    suspend fun getAdvantages(): ActivenessAdvantagesEntity

    fun close()
}

/** The activeness graph's advantages presenter: the advantages from the repository, the closing to the tracker. */
class AdvantagesPresenter(
    private val repo: ActivenessAdvantagesRepo,
    private val trackManager: TrackManager
) : AdvantagesInteractor {

    override suspend fun getAdvantages(): ActivenessAdvantagesEntity = repo.getActivenessAdvantages()

    override fun close() = trackManager.trackActivenessScreen("advantages_closed")
}
