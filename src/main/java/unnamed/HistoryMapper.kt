package unnamed

import com.evtevex.rider.common.datalayer.objects.response.HistoryResult
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Maps the server's history (a list of dates, each with its bonus entries) to the screen's page.
 * An item counts as appealed when the server says so or its id is among the penalty ids the
 * courier has already appealed.
 */
class HistoryMapper {

    fun map(result: HistoryResult, appealSentPenaltyIds: List<String>): HistoryPage {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return HistoryPage(result.dates.map { date ->
            HistoryDay(
                date = format.parse(date.date)?.time ?: 0L,
                text = date.ordersAmount,
                title = date.income,
                items = date.items.map { entity ->
                    HistoryItem(
                        date = entity.createdAt,
                        title = entity.title,
                        type = entity.type,
                        amount = entity.transaction,
                        details = HistoryItem.Details(
                            title = entity.details.title,
                            message = entity.details.message,
                            orderId = entity.details.orderId,
                            itemId = entity.details.itemId,
                            didSendAppealSent = entity.isAppealSent ||
                                appealSentPenaltyIds.contains(entity.details.itemId.toString())
                        )
                    )
                }
            )
        }.toMutableList())
    }
}
