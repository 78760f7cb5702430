package unnamed

import com.evtevex.rider.incentives.response.IncentiveActualStatusResponse
import java.time.OffsetDateTime

private fun OffsetDateTime.dayMonth(): String = format(DateFormatter.INSTANCE.dayMonthFormatter)

/**
 * The current incentives as rows, in their order, by state: in progress, completed (paid), planned,
 * failed (its reasons as the state text). A null entry gives no row.
 */
class IncentiveItemsMapper : Mapper3<List<IncentiveActual?>, List<IncentiveItem>> {
    override fun map(item: List<IncentiveActual?>): List<IncentiveItem> = item.filterNotNull().map {
        val start = it.dateStart.dayMonth()
        val finish = it.dateFinish.dayMonth()
        val total = (it.payment ?: 0).toString()
        val bonus = IncentiveItem.Bonus(it.title, it.progress.toString())
        when (it.status) {
            IncentiveActualStatusResponse.IN_PROGRESS -> IncentiveItem.ActiveItem(start, finish, it.title, it.description, total, bonus)
            IncentiveActualStatusResponse.COMPLETED -> IncentiveItem.PaidItem(start, finish, it.title, it.description, total, bonus)
            IncentiveActualStatusResponse.PLANNED -> IncentiveItem.ScheduledItem(start, finish, it.title, it.description, total, bonus)
            IncentiveActualStatusResponse.FAILED ->
                IncentiveItem.EmptyItem(start, finish, it.title, it.failReason.joinToString(", ").ifEmpty { it.description }, total)
        }
    }
}
