/*
 * Drives the achievement detail screen as a small reducer loop. sendAction pushes actions into a
 * shared flow, and ShowAchievementDetail actions become a stream of reducer functions. scan folds
 * those reducers into an AchievementEvent, which is copied into stateChannel for getState
 * observers. Each load first resets the state to EmptyEvent, then replaces it with the filtered
 * detail or an ErrorState. The pipeline is launched in viewModelScope while the object is being
 * built, so the fields it reads must stay declared above state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementDetailEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

class ActivenessAchievementDetailViewModel(
    private val interactor: AchievementDetailInteractor,
    private val achievementDetailModelMapper: Converter<ActivenessAchievementDetailEntity, ActivenessAchievementDetailModel>,
    private val globalRouter: GlobalRouter
) : ViewModelBase() {

    /**
     * With replay 0 and one extra buffer slot, tryEmit in sendAction never suspends, and an action
     * sent while nothing collects is not replayed later.
     */
    private val actionChannel = MutableSharedFlow<AchievementAction>(0, 1)
    private val stateChannel = MutableStateFlow<AchievementEvent>(AchievementEvent.EmptyEvent)

    /**
     * flatMapLatest cancels a load still running when a newer ShowAchievementDetail arrives, so
     * only the latest id can set the state; other action types are ignored.
     */
    private val actionFlow = actionChannel.filterIsInstance<AchievementAction.ShowAchievementDetail>()
        .flatMapLatest { action -> performShowAchievementDetail(action.id) }

    private val reducers = actionFlow

    // Folds each emitted reducer into the current state and publishes the result.
    private val state = reducers
        .scan(AchievementEvent.EmptyEvent as AchievementEvent) { current, reducer -> reducer(current) }
        .onEach { stateChannel.value = it }
        .launchIn(viewModelScope)

    private fun errorReducer(error: Exception): (AchievementEvent) -> AchievementEvent = {
        AchievementEvent.ErrorState(error.message)
    }

    /**
     * A call emits two reducers in order: EmptyEvent, then either the converted detail or an
     * ErrorState built from the exception message.
     */
    private fun performShowAchievementDetail(id: String): Flow<(AchievementEvent) -> AchievementEvent> = flow {
        emit(loadingReducer())
        try {
            val achievement = achievementDetailModelMapper.convert(interactor.load(id))
            emit(detailReducer(achievement))
        } catch (e: Exception) {
            handleError(e)
            emit(errorReducer(e))
        }
    }

    fun goBack() {
        globalRouter.back()
    }

    fun sendAction(action: AchievementAction) {
        actionChannel.tryEmit(action)
    }

    fun getState(): StateFlow<AchievementEvent> = stateChannel.asStateFlow()

    // Below level 10 the groups with code 4 are hidden.
    private fun detailReducer(achievement: ActivenessAchievementDetailModel): (AchievementEvent) -> AchievementEvent = {
        AchievementEvent.EventItems(
            achievement.copy(
                achievement = achievement.achievement.copy(
                    screens = achievement.achievement.screens.toList().filter { group ->
                        if (achievement.achievement.level < 10) group.type != 4 else true
                    }
                )
            )
        )
    }

    /**
     * EmptyEvent blanks the screen until the detail or error reducer follows.
     */
    private fun loadingReducer(): (AchievementEvent) -> AchievementEvent = {
        AchievementEvent.EmptyEvent
    }

    companion object
}
