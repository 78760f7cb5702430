/*
 * Loads the advantages list and exposes it as a StateFlow of EventState. Actions sent through
 * dispatchAction go into a shared flow, and only Load actions start loadAdvantageItems. That load
 * emits reducers, which are folded onto the previous state and written to stateFlow for as long as
 * viewModelScope lives. onCloseClicked tells the interactor to close before navigating back.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAdvantagesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

class AdvantagesListViewModel(
    private val globalRouter: GlobalRouter,
    private val interactor: AdvantagesInteractor,
    private val advantagesModelMapper: Converter<ActivenessAdvantagesEntity, AdvantagesModel>
) : ViewModelBase() {

    fun onCloseClicked() {
        interactor.close()
        globalRouter.back()
    }

    /**
     * indexOfFirst gives -1 when no item is selected, and that -1 is passed on as the loaded
     * index.
     */
    fun findSelectedIndex(list: List<Advantage>) = list.indexOfFirst { it.isSelected }

    /**
     * With no replay, actions sent before the collector in init subscribes are lost. The single
     * extra slot lets tryEmit succeed while the collector is busy.
     */
    private val actionFlow: MutableSharedFlow<AdvantagesAction> = MutableSharedFlow(extraBufferCapacity = 1)

    val state: StateFlow<EventState> get() = stateFlow.asStateFlow()

    private val stateFlow: MutableStateFlow<EventState> =
        MutableStateFlow(EventState.Loading)

    /**
     * Property initializers and init run in source order, so this block must stay below actionFlow
     * and stateFlow, or it would read them before they are set.
     */
    init {
        // A new Load action cancels any load still running, because flatMapLatest keeps only
        // the latest. Each emitted reducer is applied to the previous state, starting from
        // Loading.
        merge(
            actionFlow
                .filterIsInstance<AdvantagesAction.Load>()
                .flatMapLatest { loadAdvantageItems() }
        )
            .scan(EventState.Loading as EventState) { state, reduce -> reduce(state) }
            .onEach { stateFlow.value = it }
            .launchIn(viewModelScope)
    }

    private fun loadAdvantageItems(): Flow<Updater<EventState>> = flow {
        // Loading is emitted first, so a repeated Load action shows loading again before the
        // new result.
        emit(AdvantagesStateMapper.loading())
        try {
            val model = advantagesModelMapper.convert(interactor.getAdvantages())
            val items = model.items
            emit(AdvantagesStateMapper.loaded(items = items, index = findSelectedIndex(items)))
        } catch (e: Exception) {
            // handleError runs before the failed state is emitted, so the error is reported even
            // if nothing observes state.
            handleError(e)
            emit(AdvantagesStateMapper.failed(e))
        }
    }

    fun dispatchAction(action: AdvantagesAction) {
        // tryEmit does not suspend. When the one buffer slot is already full, it returns false and
        // the action is dropped.
        actionFlow.tryEmit(action)
    }
}
