package unnamed

import com.evtevex.rider.common.datalayer.objects.WorkIntervals
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse

/**
 * Editing the weekly work intervals: the limits from the courier's settings, sending the days and
 * tracking a day's interval being opened.
 */
interface WorkScheduleInteractor {

    val workIntervals: CourierSettingsResponse.WorkIntervals

    suspend fun sendWorkIntervals(intervals: WorkIntervals): List<WorkIntervals.Day>

    fun openDayInterval(isFirst: Boolean, day: WorkIntervals.Day, dayOfWeek: String)
}
