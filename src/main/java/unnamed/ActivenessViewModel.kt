/*
 * Exposes an entry point and a short achievements list to a screen, and sends its open actions to
 * the global router. loadData maps each entity from the interactor into entryPointState, and
 * entryPointFlow re-shares those items with fresh points. On first read, achievementsFlow builds a
 * state flow that starts at Loading. Each Idle action, plus one at start, restarts the
 * achievements load, and scan folds the resulting updater functions into that state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAchievementsShortEntity
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class ActivenessViewModel(
    private val interactor: ActivenessInteractor,
    private val mapper: Mapper3<EntryPointEntity, EntryPointItem>,
    private val achievementsShortModelMapper: Mapper3<ActivenessAchievementsShortEntity, AchievementsShortModel>,
    private val problemsApi: FragmentProvider2,
    private val globalRouter: GlobalRouter,
) : ViewModelBase() {

    /**
     * Built once on first read as an eagerly shared flow that stays active until viewModelScope
     * ends. Points are fetched again for every emitted entry point.
     */
    val entryPointFlow: SharedFlow<EntryPointItem?> by lazy {
        // A null entry point stays null without fetching points.
        entryPointState
            .map { entryPoint ->
                entryPoint?.copy(points = interactor.getPoints())
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    /**
     * Достижения
     */
    val achievementsFlow: SharedFlow<AchievementsUiItem> get() = achievementsState.asStateFlow()

    /**
     * Точка входа
     */
    val entryPoint get() = _entryPoint

    /**
     * Mapped once at construction; null when the interactor has no cached entry point.
     */
    private val _entryPoint = interactor.getCachedEntryPoint()?.let(mapper::map)
    /**
     * Has no replay, so a value emitted while nothing collects is dropped.
     */
    private val entryPointState = MutableSharedFlow<EntryPointItem?>()

    /**
     * One extra buffer slot lets dispatch's tryEmit succeed without suspending; if the slot is
     * still full, tryEmit returns false and the action is lost.
     */
    private val actionState = MutableSharedFlow<SealedState>(extraBufferCapacity = 1)
    /**
     * Lazy, so the collection below starts in viewModelScope only when achievementsFlow is first
     * read.
     */
    private val achievementsState: MutableStateFlow<AchievementsUiItem> by lazy {
        MutableStateFlow<AchievementsUiItem>(AchievementsUiItem.Loading).also { state ->
            observeViewStateUpdates()
                .scan<Updater<AchievementsUiItem>, AchievementsUiItem>(AchievementsUiItem.Loading) { current, updater ->
                    updater(current)
                }
                .onEach {
                    // scan emits its Loading seed first, then each result of applying an updater
                    // to the previous value.
                    state.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    val canShowEntryPoint: Boolean
        get() = interactor.isFeatureEnabled()

    fun canShowAchievements() = interactor.isExtraFeatureEnabled()

    fun loadData() {
        viewModelScope.launch {
            // Each call starts another collector that runs until the interactor's flow ends or
            // viewModelScope is cancelled.
            interactor.getEntryPointEntity()
                .collect { entryPointState.emit(it?.let(mapper::map)) }
        }
    }

    companion object {
        /**
         * Passed as the count argument to getShortAchievements.
         */
        private const val COUNT_SIZE = 4
    }

    private fun observeViewStateUpdates(): Flow<Updater<AchievementsUiItem>> {
        return observeShowAchievements()
    }

    private fun observeShowAchievements(): Flow<Updater<AchievementsUiItem>> {
        // Only Idle actions trigger a reload; other SealedState values are ignored.
        return actionState
            .filterIsInstance<SealedState.Idle>()
            .onStart { // запускаем загрузку при первом наблюдении
                // Injects an Idle on subscription so the first load runs without a dispatch.
                emit(SealedState.Idle)
            }
            .flatMapLatest {
                showAchievementsFlow()
            }
    }

    // region update

    private fun achievementsUpdate(achievements: List<ShortAchievementModel>): Updater<AchievementsUiItem> {
        // Ignores the current state and replaces it outright.
        return { AchievementsUiItem.AchievementsItems(achievements) }
    }

    // endregion

    private fun idleUpdate(): Updater<AchievementsUiItem> {
        return { AchievementsUiItem.Loading }
    }

    private fun errorUpdate(e: Exception): Updater<AchievementsUiItem> {
        return { AchievementsUiItem.ErrorItem(e.message) }
    }

    fun onOpenTournaments() {
        globalRouter.navigate(ActivenessTournamentsListFragment.createDescriptor())
    }

    private fun showAchievementsFlow(): Flow<Updater<AchievementsUiItem>> = flow {
        // Resets the state to Loading before every fetch, including reloads.
        emit(idleUpdate())
        try {
            val achievementsEntity = interactor.getShortAchievements(COUNT_SIZE)
            val achievements = achievementsShortModelMapper.map(achievementsEntity)
            emit(achievementsUpdate(achievements.achievements))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
            // The message may be null, and ErrorItem receives it as is.
            emit(errorUpdate(e))
        }
    }

    fun dispatch(action: SealedState) {
        actionState.tryEmit(action)
    }

    /**
     * Each open handler calls one interactor method and only then navigates.
     */
    fun onOpenStats() {
        interactor.showSuccess()
        globalRouter.navigate(ActivenessAchievementsFragment.createScreen())
    }

    fun onOpenRewards() {
        interactor.showNoPhone()
        globalRouter.navigate(AdvantagesFragment.newInstance())
    }

    fun onOpenHelp() {
        interactor.showPlaceholder()
        globalRouter.navigate(HelpFragment.newInstance())
    }

    fun onOpenProblems() {
        interactor.showSetupWizard()
        globalRouter.navigate(problemsApi.getNavigator())
    }
}
