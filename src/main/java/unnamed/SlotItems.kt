package unnamed

import com.evtevex.rider.reportsNewImpl.data.dto.SlotItemResponse
import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse
import java.util.Date

/** A slot of the day's report as the screen's chip: its times (the server's ISO form) and rows. */
class SlotItems(private val itemMapper: Mapper3<SlotItemResponse, ListItem>) : Converter<SlotReportResponse, SlotItem> {

    override fun convert(item: SlotReportResponse): SlotItem = SlotItem(
        parse(item.dateFrom),
        parse(item.dateTo),
        item.items.map { itemMapper.map(it) }
    )

    private fun parse(time: String): Date = Date.from(DateFormatter.INSTANCE.parseOffsetDateTime(time).toInstant())
}
