/*
 * Turns each backend date into a list day, with the day's start in millis and its tips labelled by
 * clock time.
 */
package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/** The backend's tips, grouped by day, as the tips list's days. */
class TipsResponseMapper : Mapper3<TipsResponse, TipsListModel> {

    /**
     * take(10) keeps the leading ISO date, read as the start of that day in the device's zone; a
     * shorter or malformed string makes parse throw.
     */
    override fun map(item: TipsResponse): TipsListModel = TipsListModel(item.dates.map { date ->
        TipsDay(
            date.totalAmount,
            LocalDate.parse(date.date.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            date.totalCount,
            date.items.map { TipItemModel(time(it.createdAt), it.amount) }
        )
    })

    /**
     * Parses the first 19 characters as a local date-time and keeps the first five characters of
     * its time, the hours and minutes; any failure shows the raw string.
     */
    private fun time(createdAt: String): String =
        runCatching { LocalDateTime.parse(createdAt.take(19)).toLocalTime().toString().take(5) }.getOrDefault(createdAt)
}
