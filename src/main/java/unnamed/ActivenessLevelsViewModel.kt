/*
 * Keeps a StateFlow of the activeness levels screen, driven by actions passed to dispatchAction.
 * In init, only Idle actions start a load through performShowLevelItems, and a newer Idle action
 * cancels a load still in progress. Each load emits reducers: first a reset to IdleState, then
 * EventItems or Error. These reducers are folded into mutableState. onBackClicked notifies the
 * interactor before the router navigates back.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessEventsEntity
import kotlinx.coroutines.flow.*

class ActivenessLevelsViewModel(
    private val globalRouter: GlobalRouter,
    private val interactor: ActivenessHistoryStore,
    private val levelsModelMapper: Converter<ActivenessEventsEntity, ActivenessEventsModel>
) : ViewModelBase() {

    // With replay 0, an action emitted while nothing collects is lost. The single extra buffer
    // slot lets tryEmit succeed without suspending while the collector is busy.
    private val actionFlow: MutableSharedFlow<SealedState> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(State.IdleState)

    val state: StateFlow<State>
        get() = mutableState.asStateFlow()

    /**
     * Инициализация стейт флоу
     */
    init {
        // flatMapLatest cancels an in-flight load when a new Idle action arrives. scan then folds
        // each emitted reducer into the state, starting from IdleState.
        (
            actionFlow.filterIsInstance<SealedState.Idle>()
                .flatMapLatest { performShowLevelItems() }
        ).cancellable()
            .scan<(State) -> State, State>(State.IdleState) { state, reducer -> reducer(state) }
            .onEach { state -> mutableState.value = state }
            .launchIn(viewModelScope)
    }

    fun onBackClicked() {
        interactor.onBack()
        globalRouter.back()
    }

    /**
     * @return Flow редьюсеров состояния
     */
    private fun performShowLevelItems(): Flow<(State) -> State> = flow {
        emit(idleReducer())

        try {
            val levels = interactor.loadLevels()
            val items = levelsModelMapper.convert(levels).items
            emit(itemsLoadedReducer(items))
        } catch (error: Exception) {
            // The error is handled before the Error state is published. That state carries
            // error.message, which may be null.
            handleError(error)
            emit(errorReducer(error))
        }
    }

    /**
     * Отправляет действие в поток действий
     * @param action - действие SealedState
     */
    fun dispatchAction(action: SealedState) {
        // tryEmit does not suspend. It returns false and drops the action if the buffer slot is
        // still full, and that result is not checked here.
        actionFlow.tryEmit(action)
    }

    private fun idleReducer(): (State) -> State = { State.IdleState }

    private fun itemsLoadedReducer(items: List<Item>): (State) -> State = { State.EventItems(items) }

    private fun errorReducer(error: Exception): (State) -> State = { State.Error(error.message) }
}
