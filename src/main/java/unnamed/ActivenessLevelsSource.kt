package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity

/**
 * The activeness levels: the groups of events that earn points.
 */
interface ActivenessLevelsSource {
    suspend fun getActivenessLevels(): ActivenessEventsEntity
}
