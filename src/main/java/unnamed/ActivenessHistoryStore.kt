package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity

/** The activeness levels' interactor, as the levels' view model calls it. */
interface ActivenessHistoryStore {
    suspend fun loadLevels(): ActivenessEventsEntity

    fun onBack()
}
