/*
 * Loads work intervals on a background dispatcher and turns each into a `DayModel2` labelled with
 * a date and a day name. It keeps the result in `days` and publishes it through `state` together
 * with progress flags. `mergeDays` later overlays free-slot intervals onto the stored days by
 * weekday, and `routeToScreen` delegates to the local router.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.datalayer.objects.WorkIntervals
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class ScheduleViewModel(
    private val interactor: ScheduleInteractor,
    private val dayModelMapper: Converter<WorkIntervals.Day, DayModel2>,
    private val localRouter: LocalRouter,
    private val globalRouter: GlobalRouter
) : ViewModelBase() {

    private val mutableState = StateLiveData<UiState>()
    val state: LiveData<UiState> = mutableState

    var days: List<DayModel2>? = null

    /**
     * Each stored day's intervals are replaced by those of the free-slot day with the same
     * `dayOfWeek`, or by an empty list when there is none. If `days` was never loaded it stays
     * null, and an empty list is published.
     */
    fun mergeDays(freeSlots: List<DayModel2>?) {
        days = days?.map { day ->
            day.copy(intervals = freeSlots
                ?.find { it.dayOfWeek == day.dayOfWeek }
                ?.intervals
                ?: mutableListOf())
        }
        mutableState.update(UiState.UpdateDataState(days.orEmpty()))
    }

    fun loadWorkIntervals(monthsArray: Array<String>, daysOfWeekArray: Array<String>) {
        viewModelScope.launch {
            mutableState.update(UiState.ProgressState(true))
            try {
                // `days` is assigned only when the whole block succeeds, so a failure leaves the
                // previous value in place.
                days = withContext(CoroutineDispatchers2.getBackgroundDispatcher()) {
                    val daysList = mutableListOf<DayModel2>()
                    val calendar = Calendar.getInstance()

                    // label each returned day with consecutive dates starting from today
                    interactor.getWorkIntervals().forEach {
                        val dayOfWeek = dayModelMapper.convert(it)
                        // The month entry is used as a format string with the day of month;
                        // `Calendar.MONTH` is zero-based, so on March 5 it formats
                        // `monthsArray[2]` with 5.
                        dayOfWeek.dateLabel = String.format(
                            monthsArray[calendar.get(Calendar.MONTH)],
                            calendar
                                .get(Calendar.DAY_OF_MONTH)
                        )
                        // `dayOfWeek` is treated as 1-based, so 1 maps to `daysOfWeekArray[0]`. An
                        // out-of-range value throws and ends in the catch branch.
                        dayOfWeek.dayName = daysOfWeekArray[dayOfWeek.dayOfWeek - 1]
                        daysList.add(dayOfWeek)
                        // Advances one day per entry, so the nth returned day is dated today plus
                        // n−1, whatever its weekday.
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }

                    daysList
                }
                mutableState.update(UiState.ProgressState(false))
                mutableState.update(UiState.UpdateDataState(days.orEmpty()))
            } catch (e: Exception) {
                // After the error is handled, progress is turned off and the state goes to Idle
                // instead of showing data.
                handleError(e)
                mutableState.update(UiState.ProgressState(false))
                mutableState.update(UiState.Idle)
            }
        }
    }

    fun routeToScreen(screen: Screen) {
        localRouter.navigateTo(screen)
    }
}
