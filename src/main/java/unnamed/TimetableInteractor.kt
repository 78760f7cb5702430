package unnamed

import com.evtevex.rider.common.businesslayer.models.TimetableInfoValueModel

/**
 * The timetable screen's data: the courier's timetable, giving up a slot by its identifier, and
 * the timetable's info text from remote config.
 */
interface TimetableInteractor {

    suspend fun getTimetable(): Timetable

    suspend fun cancel(identifier: String)

    fun getTimetableInfo(): TimetableInfoValueModel
}
