/*
 * Loads the list of active tournaments, exposes it as a state flow, reloads on request and
 * navigates to a chosen tournament. Default actions from dispatch feed a flow that starts with one
 * extra Default, so a load runs as soon as collection begins. Each load emits state-mapping
 * functions rather than states; scan applies them to the previous state and the result is copied
 * into mutableState, which the public state reads. The whole pipeline is launched in
 * viewModelScope while the view model is being constructed.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan

class ActiveTournamentsViewModel(
    private val interactor: TournamentsInteractor,
    private val globalRouter: GlobalRouter
) : ViewModelBase() {

    /**
     * No replay and one buffer slot: dispatch succeeds while one action waits for the collector,
     * and a further action is dropped because tryEmit returns false.
     */
    private val actions = MutableSharedFlow<TournamentsAction>(0, 1)
    private val mutableState = MutableStateFlow<TournamentsState>(TournamentsState.EmptyState)

    // Loads once on start and again on every Default action
    private val partialStateFlow =
        actions.filterIsInstance<TournamentsAction.Default>().onStart { emit(TournamentsAction.Default) }
            .flatMapLatest { showTournaments() }

    private val reportsFlow = partialStateFlow

    /**
     * Scan emits the seed EmptyState first, then one state per mapper, e.g. Empty, then Empty
     * again from toEmptyState, then TournamentsLoaded(list).
     */
    private val stateFlow = reportsFlow
        .scan<(TournamentsState) -> TournamentsState, TournamentsState>(TournamentsState.EmptyState) { previous, mapper -> mapper(previous) }
        .onEach { mutableState.value = it }
        .launchIn(viewModelScope)

    val state: StateFlow<TournamentsState>
        get() = mutableState.asStateFlow()

    /**
     * Only builds the route from the id and hands it to the global router.
     */
    fun selectTournament(tournamentId: Int) {
        globalRouter.navigate(TournamentRoute.from(tournamentId))
    }

    /**
     * Non-suspending, and the success flag from tryEmit is ignored.
     */
    fun dispatch(action: TournamentsAction) {
        actions.tryEmit(action)
    }

    private fun toEmptyState(): (TournamentsState) -> TournamentsState {
        return { TournamentsState.EmptyState }
    }

    private fun toLoadedState(list: List<ActivenessTournamentsActiveItem>): (TournamentsState) -> TournamentsState {
        return { TournamentsState.TournamentsLoaded(list) }
    }

    private fun toErrorState(e: Exception): (TournamentsState) -> TournamentsState {
        return { TournamentsState.ErrorState(e.message) }
    }

    /**
     * Emitting the empty mapper first clears earlier results while a reload runs; a failure goes
     * to handleError and then becomes ErrorState with the exception message, which may be null.
     */
    private fun showTournaments() = flow {
        emit(toEmptyState())
        try {
            val response = interactor.getActiveTournaments()
            emit(toLoadedState(response.tournaments))
        } catch (e: Exception) {
            handleError(e)
            emit(toErrorState(e))
        }
    }
}
