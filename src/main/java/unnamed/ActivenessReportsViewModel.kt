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

    // With no replay and one buffer slot, dispatch never suspends. An action sent before anything
    // collects, or while the slot is full, is dropped.
    private val actions = MutableSharedFlow<DetailsEvent>(replay = 0, extraBufferCapacity = 1)
    private val mutableState = MutableStateFlow<ActivenessReportsState>(ActivenessReportsState.Initial)
    // onStart loads the calendar once without any dispatch. flatMapLatest makes each later
    // DetailsEmpty cancel the running load and start over.
    private val reducers = actions
        .filterIsInstance<DetailsEvent.DetailsEmpty>()
        .onStart { emit(DetailsEvent.DetailsEmpty) }
        .flatMapLatest { performShowReportsDates() }

    // Each emitted reducer is applied to the previous state to produce the next one.
    private val collectJob: Job =
        reducers
            .scan<(ActivenessReportsState) -> ActivenessReportsState, ActivenessReportsState>(
                ActivenessReportsState.Initial
            ) { currentState, reducer ->
                reducer(currentState)
            }
            .onEach {
                mutableState.value = it
            }
            .launchIn(viewModelScope)

    // The result of tryEmit is ignored, so a rejected action is silently lost.
    fun dispatch(action: DetailsEvent) {
        actions.tryEmit(action)
    }

    fun getState(): StateFlow<ActivenessReportsState> {
        return mutableState.asStateFlow()
    }

    private fun performShowReportsDates(): Flow<(ActivenessReportsState) -> ActivenessReportsState> =
        flow {
            emit(loadingReports())
            try {
                val entity: ActivenessReportsCalendarEntity = interactor.getCalendar()
                val model: ActivenessReportsCalendarModel = dayMonthReportEntityMapper.convert(entity)

                val detailsDays = model.days
                if (detailsDays.isEmpty()) {
                    emit(emptyReports())
                    return@flow
                }

                val currentDay = IntervalUtils.currentDay(detailsDays)
                emit(reportsLoaded(detailsDays, currentDay))

                // Day selections are only handled once a non-empty calendar has loaded. The
                // current day is shown first, and each new date cancels the previous day's
                // request.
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

    private fun performShowReportsByDay(day: ActivenessDay): Flow<(ActivenessReportsState) -> ActivenessReportsState> =
        flow {
            emit(dayLoading(day))
            try {
                if (!day.isActive) {
                    // Inactive days never call the interactor. Comparing formatted dates treats
                    // any time on today's date as today.
                    if (
                        DateFormatter.formatDate(day.day)
                        ==
                        DateFormatter.formatDate(Date())
                    ) {
                        emit(todayDetails(day))
                    } else {
                        emit(dayReports(day))
                    }
                    return@flow
                }

                val entity: ActivenessDayDetailsEntity = interactor.getDayDetails(day.day)
                val model = dayDetailReportEntityMapper.convert(entity)
                emit(dayDetailsLoaded(model))
            } catch (ex: Exception) {
                handleError(ex)
                emit(dayDetailsError(ex))
            }
        }
}
