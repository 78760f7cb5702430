/*
 * Models the tournaments screen outcome: nothing to show, an error with an optional message, or a
 * loaded list of tournament items.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveItem

sealed class TournamentsState {
    object EmptyState : TournamentsState()

    data class ErrorState(val error: String?) : TournamentsState()

    data class TournamentsLoaded(val tournaments: List<ActivenessTournamentsActiveItem>) : TournamentsState()
}
