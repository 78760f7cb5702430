/*
 * Holds an editable copy of a week's days and the working interval selected for one day, and
 * computes the hour bounds and time points for a time picker. The screen must call updateDays
 * first, because days and selectedDay come only from it. updateHours then changes the selected
 * interval. Saving writes that interval into the selected day, sends every day through the
 * interactor on a background dispatcher, and maps the reply back. Results reach the screen only
 * through the events LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.datalayer.objects.WorkIntervals
import com.wdullaer.materialdatetimepicker.time.Timepoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditingScheduleViewModel(
    private val router: LocalRouter,
    private val interactor: WorkScheduleInteractor,
    private val workIntervalDayMapper: Converter<DayModel2, WorkIntervals.Day>,
    private val dayModelMapper: Converter<WorkIntervals.Day, DayModel2>) : ViewModelBase() {

    companion object;

    var days: List<DayModel2>? = null
        private set
    var picker: ScheduleTimePicker? = null
    /**
     * Used both as the shortest interval length and as the gap added to a start hour to get an
     * end.
     */
    val minHours = interactor.workIntervals.minIntervalHour
    private val maxHours = interactor.workIntervals.startHour

    var selectedDay: DayModel2? = null
        private set
    var selectedInterval = IntervalModel(-1, -1)

    val events = MutableLiveData<ScheduleEvent>()

    /**
     * Returns the larger of the selected start and maxHours, so a start of 4 with maxHours 6 gives
     * 6.
     */
    val minStartHour: Int
        get() = if (selectedInterval.start >= maxHours) selectedInterval.start else maxHours

    val maxEndHour: Int
        get() {
            // With end 20, minHours 2 and maxHours 6, 18 >= 6 holds and 20 is returned; otherwise
            // the result is minStartHour + minHours.
            val isLongInterval = selectedInterval.end - minHours >= maxHours
            return if (isLongInterval) selectedInterval.end else minStartHour + minHours
        }

    internal fun updateDays(list: List<DayModel2>?, day: DayModel2?) {
        // Intervals are copied, so edits in this view model do not change the caller's interval
        // objects; the day is then looked up among the copies by equals.
        days = list?.map { it.copy(intervals = it.intervals.map { it.copy() }.toMutableList()) }
        selectDay(days?.firstOrNull { it == day })
    }

    fun updateHours(start: Int? = null, end: Int? = null) {
        start?.let { selectedInterval.start = it }
        // An end hour of 0 is stored as 24, so midnight counts as the end of the day.
        end?.let { selectedInterval.end = if (it == 0) 24 else it }
        events.value = ScheduleEvent.IntervalSelected(selectedInterval)
    }

    fun selectDay(day: DayModel2?) {
        selectedDay = day
        // The -1 pair marks that no interval is selected, and it fails the check below.
        selectedInterval = day?.let { it.intervals.firstOrNull() } ?: IntervalModel(-1, -1)
        if (selectedInterval.start > 0 && selectedInterval.end > 0)
            events.postValue(ScheduleEvent.IntervalReady)
    }


    /**
     * When isCopy is false with minStartHour 8 and minHours 2, this yields hours 10 through 24,
     * and 24 is shown as hour 0.
     */
    fun buildTimePoints(isCopy: Boolean): Array<Timepoint> {
        val firsTimePointValue = if (isCopy) maxHours else minStartHour + minHours
        val secondTimePointValue = if (selectedInterval.end - minHours >= maxHours) selectedInterval.end else 24
        val lastTimePointValue = if (isCopy) secondTimePointValue - minHours else 24

        return (firsTimePointValue..lastTimePointValue)
            .map { Timepoint(if (it == 24) 0 else it, 0, 0) }.toTypedArray()
    }

    fun dayLabelAt(daysShortArray: Array<String>, index: Int): String {
        // index is 1-based, so index 1 returns the first label.
        return if (daysShortArray.size >= index) daysShortArray[index - 1] else ""
    }

    fun goBack() {
        router.back()
    }

    fun saveIntervals(daysShortArray: Array<String>) {
        sendIntervals(false, daysShortArray)
    }

    fun saveIntervalsToAll(daysShortArray: Array<String>) {
        sendIntervals(true, daysShortArray)
    }

    private fun sendIntervals(isCopy: Boolean, daysShortArray: Array<String>) {
        viewModelScope.launch {
            events.value = ScheduleEvent.Loading(true)
            try {
                val list = days
                val day = selectedDay
                if (list != null && day != null) {
                    val intervals = day.intervals
                    // selectedDay is an element of days, so clearing it here changes the list that
                    // is sent; in copy mode the day is sent with no intervals.
                    intervals.clear()
                    if (!isCopy) intervals.add(selectedInterval)
                    val updateDays = withContext(CoroutineDispatchers2.getBackgroundDispatcher()) {
                        //Set day intervals
                        val workIntervals = WorkIntervals(list.map { workIntervalDayMapper.convert(it) })
                        val convertedDays: List<WorkIntervals.Day> = interactor.sendWorkIntervals(workIntervals)
                        convertedDays.map { dayModelMapper.convert(it) }
                    }

                    interactor.openDayInterval(isCopy, workIntervalDayMapper.convert(day), dayLabelAt(daysShortArray, day.dayIndex))
                    events.value = ScheduleEvent.Saved(isCopy, true, updateDays)
                }
                // Loading is turned off on success and also when no days or no day is selected.
                events.value = ScheduleEvent.Loading(false)

            } catch (error: Exception) {
                handleError(error)
                events.value = ScheduleEvent.Loading(false)
                events.value = ScheduleEvent.Saved(isCopy, success = false)
            }
        }
    }
}
