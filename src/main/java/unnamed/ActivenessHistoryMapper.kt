package unnamed

import com.evtevex.rider.activeness_impl.data.dto.DayEventResponse
import com.evtevex.rider.activeness_impl.data.dto.DaySummaryResponse
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse

/**
 * The activeness graph's history mapper: each summary day becomes its header followed by the
 * events of that day (an event's day is the date part of its time).
 */
class ActivenessHistoryMapper(
    private val daySummaryConverter: Converter<DaySummaryResponse, DayItem>,
    private val dayEventConverter: Converter<DayEventResponse, ActivenessHistoryDetails>
) : Converter<HistoryResponse, HistoryDayPage> {

    override fun convert(item: HistoryResponse): HistoryDayPage {
        val events = item.history.groupBy { it.date.take(DAY_LENGTH) }
        return HistoryDayPage(item.summary.map { day ->
            listOf<Any>(daySummaryConverter.convert(day)) +
                    events[day.date].orEmpty().map { dayEventConverter.convert(it) }
        })
    }

    companion object {
        private const val DAY_LENGTH = "yyyy-MM-dd".length
    }
}
