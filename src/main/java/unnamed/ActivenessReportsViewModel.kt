/*
 * Runs a reports screen as a state machine: dispatched events go into a shared flow, become
 * reducer functions, and a scan folds them into one StateFlow that getState exposes. A
 * DetailsEmpty event, injected once at start, loads the calendar of report dates. Once days exist,
 * ShowDetailsByDate events pick a day and load its details. Both levels use flatMapLatest, so a
 * newer event cancels the work started by the previous one.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessReportsCalendarEntity
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*

class ActivenessReportsViewModel(
    private val interactor: ActivenessReportsInteractor,
    private val dayMonthReportEntityMapper: Converter<ActivenessReportsCalendarEntity, ActivenessReportsCalendarModel>,
    private val dayDetailReportEntityMapper: Converter<ActivenessDayDetailsEntity, ActivenessDayDetailsModel>,
) : ViewModelBase() {

    // With no replay, only events emitted while the chain is collecting are seen; the one-slot
    // buffer lets tryEmit work without suspending.
    private val actions = MutableSharedFlow<DetailsEvent>(replay = 0, extraBufferCapacity = 1)
    private val mutableState = MutableStateFlow<ReportsState>(ReportsState.Placeholder)
    // onStart injects a DetailsEmpty so the calendar loads as soon as collection begins, with no
    // dispatch needed.
    private val reducers = actions
        .filterIsInstance<DetailsEvent.DetailsEmpty>()
        .onStart { emit(DetailsEvent.DetailsEmpty) }
        .flatMapLatest { performShowReportsDates() }

    // Each emitted reducer is applied to the previous state to produce the next one.
    private val collectJob: Job =
        reducers
            .scan<(ReportsState) -> ReportsState, ReportsState>(
                ReportsState.Placeholder
            ) { currentState, reducer ->
                reducer(currentState)
            }
            .onEach {
                // This property is declared after actions, mutableState and reducers because
                // property initializers run in order and this launch reads them during
                // construction.
                mutableState.value = it
            }
            .launchIn(viewModelScope)

    fun dispatch(action: DetailsEvent) {
        actions.tryEmit(action)
    }

    fun getState(): StateFlow<ReportsState> {
        return mutableState.asStateFlow()
    }

    private fun performShowReportsDates(): Flow<(ReportsState) -> ReportsState> =
        flow {
            emit(loadingReports())
            try {
                val entity: ActivenessReportsCalendarEntity = interactor.getActivenessReportsDates()
                val model: ActivenessReportsCalendarModel = dayMonthReportEntityMapper.convert(entity)

                val detailsDays = model.days
                // An empty calendar ends this flow with NoData, so ShowDetailsByDate events go
                // unheard until the next DetailsEmpty.
                if (detailsDays.isEmpty()) {
                    emit(emptyReports())
                    return@flow
                }

                // Loaded starts with Progress content until the reducers for this day replace it.
                val currentDay = IntervalUtils.currentDay(detailsDays)
                emit(reportsLoaded(detailsDays, currentDay))

                // The day selection runs inside this flow, so a new DetailsEmpty cancels it
                // through the outer flatMapLatest; onStart selects currentDay without any
                // dispatch.
                emitAll(
                    actions
                        .filterIsInstance<DetailsEvent.ShowDetailsByDate>()
                        .onStart { emit(DetailsEvent.ShowDetailsByDate(currentDay)) }
                        .flatMapLatest {
                            performShowReportsByDay(day = it.date)
                        }
                )
            } catch (ex: Exception) {
                handleError(ex)
                emit(reportsError(ex))
            }
        }

    private fun performShowReportsByDay(day: ActivenessDayReportModel): Flow<(ReportsState) -> ReportsState> =
        flow {
            emit(dayLoading(day))
            try {
                // Inactive days skip the interactor: a day that formats to the same string as the
                // current date gets Info, any other gets NoActivity.
                if (!day.isActive) {
                    if (
                        DateFormatter.INSTANCE.formatDate(day.day)
                        ==
                        DateFormatter.INSTANCE.formatDate(Date())
                    ) {
                        emit(todayDetails(day))
                    } else {
                        emit(dayReports(day))
                    }
                    return@flow
                }

                // Only active days reach the interactor; if it fails, the selected day stays and
                // its content becomes Empty.
                val entity: ActivenessDayDetailsEntity = interactor.getActivenessReportsByDay(day.day)
                val model = dayDetailReportEntityMapper.convert(entity)
                emit(dayDetailsLoaded(model))
            } catch (ex: Exception) {
                handleError(ex)
                emit(dayDetailsError(ex))
            }
        }

    private fun loadingReports(): (ReportsState) -> ReportsState = { ReportsState.Placeholder }

    private fun emptyReports(): (ReportsState) -> ReportsState = { ReportsState.NoData }

    // The exception only reaches handleError; the Error state carries nothing from it.
    private fun reportsError(ex: Exception): (ReportsState) -> ReportsState = { ReportsState.Error }

    private fun reportsLoaded(days: List<ActivenessDayReportModel>, day: ActivenessDayReportModel): (ReportsState) -> ReportsState =
        { ReportsState.Loaded(days, day, ReportsState.Content.Progress) }

    /** The selected day's content on the loaded calendar (any other state stays). */
    private fun loadedDay(day: ActivenessDayReportModel?, content: ReportsState.Content): (ReportsState) -> ReportsState =
        { state -> if (state is ReportsState.Loaded) state.copy(selectedDay = day ?: state.selectedDay, content = content) else state }

    private fun dayLoading(day: ActivenessDayReportModel) = loadedDay(day, ReportsState.Content.Progress)

    private fun todayDetails(day: ActivenessDayReportModel) = loadedDay(day, ReportsState.Content.Info)

    private fun dayReports(day: ActivenessDayReportModel) = loadedDay(day, ReportsState.Content.NoActivity)

    // Null keeps the current selection: Loaded(days, d, Progress) becomes Loaded(days, d,
    // Details(model)), while a state that is not Loaded passes through unchanged.
    private fun dayDetailsLoaded(model: ActivenessDayDetailsModel) = loadedDay(null, ReportsState.Content.Details(model))

    private fun dayDetailsError(ex: Exception) = loadedDay(null, ReportsState.Content.Empty)
}
