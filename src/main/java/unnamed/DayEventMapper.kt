package unnamed

import com.evtevex.rider.activeness_impl.data.dto.DayEventResponse
import java.util.Date

class DayEventMapper : Mapper<DayEventResponse, DayEventModel> {

    override fun map(item: DayEventResponse): DayEventModel = with(item) {
        // An unparseable or absent date falls back to the current time instead of failing the
        // mapping.
        val eventDate = DateFormatter.parseDate(date, "yyyy-MM-dd'T'HH:mm:ssZ") ?: Date()
        DayEventModel(eventDate, eventDescription, eventEmoji, eventName, points, orderCode)
    }
}
