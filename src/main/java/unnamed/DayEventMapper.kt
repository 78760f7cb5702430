/*
 * Converts a day event response into activeness history details, parsing its date string with a
 * fixed ISO-like pattern and using the current time when parsing returns null.
 */
package unnamed

import com.evtevex.rider.activeness_impl.data.dto.DayEventResponse
import java.util.Date

class DayEventMapper : Mapper3<DayEventResponse, ActivenessHistoryDetails> {

    override fun map(item: DayEventResponse): ActivenessHistoryDetails = with(item) {
        val eventDate = DateFormatter.INSTANCE.parseDate(date, "yyyy-MM-dd'T'HH:mm:ssZ") ?: Date()
        ActivenessHistoryDetails(eventDate, eventDescription, eventEmoji, eventName, points, orderCode)
    }
}
