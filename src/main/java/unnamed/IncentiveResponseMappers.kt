package unnamed

import com.evtevex.rider.incentives.response.IncentiveActualResponse
import com.evtevex.rider.incentives.response.IncentiveTemplate
import com.evtevex.rider.incentivesImpl.data.dto.IncentivePastResponse

/** The progress an incentive's template counts: its orders, or the goal's current value. */
private fun IncentiveTemplate.progress(): Int =
    forOrderFixed?.ordersCount ?: forOrderProgressive?.ordersCount ?: goal?.currentValue ?: 0

class IncentiveActualResponseMapper : Mapper3<IncentiveActualResponse, IncentiveActual> {
    override fun map(item: IncentiveActualResponse) = IncentiveActual(
        item.status, item.dateStart, item.dateFinish, item.title, item.description, item.payment,
        item.failReason.orEmpty(), item.template.progress()
    )
}

class IncentivePastResponseMapper : Mapper3<IncentivePastResponse, IncentivePast> {
    override fun map(item: IncentivePastResponse) = IncentivePast(
        item.status, item.dateStart, item.dateFinish, item.title, item.description, item.payment,
        item.failReason.orEmpty(), item.template.progress()
    )
}
