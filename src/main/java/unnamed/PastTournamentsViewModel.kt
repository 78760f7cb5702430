/*
 * Turns Default actions into a stream of state updaters: each load emits functions that scan
 * applies to the previous state, and every result is published through state.
 */
package unnamed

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

/**
 * The past tournaments' tab: loads them once it is created and again on each retry (a new load
 * cancels the one running), loading, then the list or the error.
 */
class PastTournamentsViewModel(private val interactor: TournamentsInteractor) : ViewModelBase() {

    /**
     * With no replay and a one-action buffer, tryEmit can queue one action while the collector is
     * busy, and an action sent while no collector is subscribed is lost.
     */
    private val actions = MutableSharedFlow<TournamentsAction>(0, 1)
    private val mutableState = MutableStateFlow<TournamentsState>(TournamentsState.EmptyState)

    init {
        // onStart supplies the first Default, so no dispatch is needed to begin; flatMapLatest is
        // the step that cancels a running load.
        actions.filterIsInstance<TournamentsAction.Default>().onStart { emit(TournamentsAction.Default) }
            .flatMapLatest { loadTournaments() }
            .scan<Updater<TournamentsState>, TournamentsState>(TournamentsState.EmptyState) { state, update -> update(state) }
            .onEach { mutableState.value = it }
            .launchIn(viewModelScope)
    }

    val state: StateFlow<TournamentsState>
        get() = mutableState.asStateFlow()

    fun dispatch(action: TournamentsAction) {
        actions.tryEmit(action)
    }

    private fun loadTournaments() = flow<Updater<TournamentsState>> {
        // Each load first resets to EmptyState, which clears a previous list or error before the
        // interactor is called.
        emit { TournamentsState.EmptyState }
        try {
            val tournaments = interactor.getPastTournaments().tournaments
            emit { TournamentsState.TournamentsLoaded(tournaments) }
        } catch (e: Exception) {
            // handleError runs before the error state is emitted; that state carries the
            // exception's message, which may be null.
            handleError(e)
            emit { TournamentsState.ErrorState(e.message) }
        }
    }
}
