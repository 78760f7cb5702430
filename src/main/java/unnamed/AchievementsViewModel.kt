/*
 * Loads a short list of achievements and exposes it as screen state, while also routing navigation
 * through the global router. Each Idle action, plus one injected at start, restarts a load that
 * emits updater functions. These updaters are folded by scan, starting from Loading, and each
 * result is written into a MutableStateFlow that the UI reads through getStateFlow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.launchIn

class AchievementsViewModel(
    private val interactor: ActivenessInteractor,
    private val shortModelMapper: Converter<ActivenessAchievementsShortEntity, AchievementsShortModel>,
    private val globalRouter: GlobalRouter
) : ViewModelBase() {

    /**
     * The one-slot buffer lets tryEmit in dispatch succeed while the collector is busy; a further
     * action arriving while the slot is full is dropped.
     */
    private val actions = MutableSharedFlow<SealedState>(extraBufferCapacity = 1)

    private val mutableState = MutableStateFlow<AchievementsUiItem>(AchievementsUiItem.Loading)

    /**
     * onStart makes the first load run without any dispatch, and flatMapLatest cancels an
     * unfinished load when a newer Idle arrives.
     */
    private val achievementsPartialStateFlow: Flow<Updater<AchievementsUiItem>> =
        actions.filterIsInstance<SealedState.Idle>()
            .onStart { emit(SealedState.Idle) }.flatMapLatest {
                performShowAchievements()
            }

    private val partialStateFlow: Flow<Updater<AchievementsUiItem>> =
        achievementsPartialStateFlow

    /**
     * launchIn starts collecting during construction, so this property must stay declared after
     * the flows it reads, or it would see them uninitialized.
     */
    private val state = partialStateFlow
        .scan<Updater<AchievementsUiItem>, AchievementsUiItem>(AchievementsUiItem.Loading) { acc, reducer -> reducer.invoke(acc) }
        .onEach { mutableState.value = it }
        .launchIn(viewModelScope)

    fun openAchievement(achieveId: String) {
        interactor.hideCallButton()
        globalRouter.navigateTo(AchievementDetailsFragment.newInstance(achieveId))
    }

    fun goBack() {
        globalRouter.back()
    }

    fun dispatch(action: SealedState) {
        // The Boolean result of tryEmit is ignored, so a rejected action is lost silently.
        actions.tryEmit(action)
    }

    fun getStateFlow() : StateFlow<AchievementsUiItem> = mutableState.asStateFlow()

    /**
     * Every reducer here ignores the previous state and replaces it whole.
     */
    private fun achievementsReducer(achievements: List<ShortAchievementModel>): Updater<AchievementsUiItem> =
        {
            AchievementsUiItem.AchievementsItems(achievements)
        }

    private fun idleReducer(): Updater<AchievementsUiItem> =
        {
            AchievementsUiItem.Loading
        }

    private fun errorReducer(exception: Exception): Updater<AchievementsUiItem> =
        {
            AchievementsUiItem.ErrorItem(exception.message)
        }

    /**
     * Loading is emitted first so that a reload shows loading again; failures from the interactor
     * or the mapper become an error item.
     */
    private fun performShowAchievements(): Flow<Updater<AchievementsUiItem>> = flow {
        emit(idleReducer())
        try {
            // request at most 20 achievements
            interactor.getShortAchievements(20).let {
                emit(achievementsReducer(shortModelMapper.convert(it).achievements))
            }
        } catch (exception: Exception) {
            handleError(exception)
            // The error item takes exception.message, which can be null.
            emit(errorReducer(exception))
        }
    }
}
