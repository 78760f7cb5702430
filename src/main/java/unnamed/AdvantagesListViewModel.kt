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
    private val globalRouter: AppRouter,
    private val interactor: AdvantagesInteractor,
    private val advantagesModelMapper: Converter<ActivenessAdvantagesEntity, AdvantagesModel>
) : ViewModelBase() {

    fun onCloseClicked() {
        interactor.close()
        globalRouter.goBack()
    }

    /**
     * Returns -1 when no item is selected.
     */
    fun findSelectedIndex(list: List<AdvantageItem>) = list.indexOfFirst { it.isSelected }

    /**
     * A one-slot buffer lets the non-suspending tryEmit in dispatchAction hand over an action
     * while the collector is busy. Further actions are dropped until the slot frees.
     */
    private val actionFlow: MutableSharedFlow<AdvantagesState.Action> = MutableSharedFlow(extraBufferCapacity = 1)

    val state: StateFlow<AdvantagesState.State> get() = stateFlow.asStateFlow()

    private val stateFlow: MutableStateFlow<AdvantagesState.State> =
        MutableStateFlow(AdvantagesState.State.Loading)

    init {
        // A new Instance action cancels any load still running, because flatMapLatest keeps only
        // the latest. Each emitted reducer is applied to the previous state, starting from
        // Loading.
        merge(
            actionFlow
                .filterIsInstance<AdvantagesState.Action.Instance>()
                .flatMapLatest { loadAdvantageItems() }
        )
            .scan(AdvantagesState.State.Loading as AdvantagesState.State) { state, reduce -> reduce(state) }
            .onEach { stateFlow.value = it }
            .launchIn(viewModelScope)
    }

    private fun loadAdvantageItems(): Flow<(AdvantagesState.State) -> AdvantagesState.State> = flow {
        // Loading is emitted first, so a repeated Instance action shows loading again before the
        // new result.
        emit(AdvantagesStateMapper.loading())
        try {
            val model = advantagesModelMapper.convert(interactor.getAdvantages())
            val items = model.items
            emit(AdvantagesStateMapper.loaded(items = items, index = findSelectedIndex(items)))
        } catch (e: Exception) {
            handleError(e)
            emit(AdvantagesStateMapper.failed(e))
        }
    }

    fun dispatchAction(action: AdvantagesState.Action) {
        actionFlow.tryEmit(action)
    }
}
