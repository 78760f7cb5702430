package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A day's report as the reports list's and the slot card's day: the day (local midnight), its
 * day and month as the title, its orders.
 */
class SlotItemDataMapper : Mapper3<ReportResponse, SlotItemData> {
    override fun map(item: ReportResponse): SlotItemData {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(item.date) ?: Date()
        return SlotItemData(date, SimpleDateFormat("d MMMM", Locale.getDefault()).format(date), item.orders)
    }
}

/**
 * The reports list's month header text: the month's name.
 */
class MonthNameMapper : Mapper3<Date, String> {
    override fun map(item: Date): String = SimpleDateFormat("LLLL", Locale.getDefault()).format(item)
}
