package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity

/** Loads the activeness levels (the groups of events) and reports leaving their screen. */
class ActivenessLevelsInteractorImpl(
    private val source: ActivenessLevelsSource,
    private val trackManager: TrackManager
) : ActivenessHistoryStore {

    override suspend fun loadLevels(): ActivenessEventsEntity = source.getActivenessLevels()

    override fun onBack() = trackManager.trackScreenClosed("activeness_levels")
}
