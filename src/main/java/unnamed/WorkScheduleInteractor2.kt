/*
 * Provides the courier's work schedule. Default intervals are decoded once from stored settings.
 * Daily intervals are fetched from or sent to the repository. A single day's interval view is
 * opened through the courier screen.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.WorkIntervals
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import kotlinx.serialization.json.Json

class WorkScheduleInteractor2(
    private val preferences: Preferences,
    private val repo: WorkIntervalsRepository,
    private val trackManager: CourierScreen
) : WorkScheduleInteractor, ScheduleInteractor {

    /**
     * Decoded once at construction from the stored courier_settings JSON, ignoring unknown keys.
     * Any decode failure falls back to the intervals of a default CourierSettingsResponse.
     */
    override val workIntervals: CourierSettingsResponse.WorkIntervals = try {
        val response = (preferences.getString("courier_settings", "") ?: "").let { defaultJson ->
            Json { ignoreUnknownKeys = true }.decodeFromString(CourierSettingsResponse.serializer(), defaultJson)
        }

        response.preferences.workIntervals
    } catch (ex: Exception) {
        CourierSettingsResponse().preferences.workIntervals
    }

    override suspend fun getWorkIntervals(): List<WorkIntervals.Day> {
        return repo.getWorkIntervals().days
    }

    override suspend fun sendWorkIntervals(intervals: WorkIntervals): List<WorkIntervals.Day> {
        return repo.sendWorkIntervals(intervals).days
    }

    override fun openDayInterval(isFirst: Boolean, day: WorkIntervals.Day, dayOfWeek: String) {
        // Only the first interval of the day is used. A day with no intervals opens with start and
        // end time 0.
        val startInterval = day.intervals.firstOrNull()
        val dayInterval = DayWorkInterval(
            day = dayOfWeek,
            startTime = startInterval?.startHour ?: 0,
            endTime = startInterval?.endHour ?: 0
        )

        // isFirst picks the plain interval view, and otherwise the interval picker is shown.
        if (isFirst) {
            trackManager.showInterval(dayInterval)
        } else {
            trackManager.showIntervalPicker(dayInterval)
        }
    }
}
