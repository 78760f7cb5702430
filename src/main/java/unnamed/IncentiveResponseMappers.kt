/*
 * Converts the incentives API's responses into the app's incentive models.
 * IncentiveActualResponseMapper turns a current incentive into IncentiveActual, reducing its
 * template to a single progress count. IncentivePastResponseMapper turns a finished incentive into
 * IncentivePast, with a result state taken from its status and a goal built for its bonus type.
 * Missing lists become empty lists and most missing counts become 0.
 */
package unnamed

import com.evtevex.rider.incentives.response.IncentiveActualBonusTypeResponse
import com.evtevex.rider.incentives.response.IncentiveActualResponse
import com.evtevex.rider.incentives.response.IncentiveActualStatusResponse
import com.evtevex.rider.incentives.response.IncentiveTemplate
import com.evtevex.rider.incentivesImpl.data.dto.IncentivePastResponse

/** The progress an incentive's template counts: its orders, or the goal's current value. */
private fun IncentiveTemplate.progress(): Int =
    forOrderFixed?.ordersCount ?: forOrderProgressive?.ordersCount ?: goal?.currentValue ?: 0

/**
 * Copies a current incentive field by field. A missing fail reason list becomes empty, so
 * IncentiveItemsMapper can join it without a null check.
 */
class IncentiveActualResponseMapper : Mapper3<IncentiveActualResponse, IncentiveActual> {
    /**
     * The progress is the first value present among the fixed part's orders, the progressive
     * part's orders and the goal's current value, else 0; a template with only a goal at 12 gives
     * 12.
     */
    override fun map(item: IncentiveActualResponse) = IncentiveActual(
        item.status, item.dateStart, item.dateFinish, item.title, item.description, item.payment,
        item.failReason.orEmpty(), item.template.progress()
    )
}

/** How a finished incentive ended: paid, failed with its reasons, or (not yet ended) no result. */
private fun IncentiveActualStatusResponse.toState(failReason: List<String>?): ResultState = when (this) {
    IncentiveActualStatusResponse.COMPLETED -> ResultState.Success
    // A failed incentive sent without reasons still fails, with an empty reason list.
    IncentiveActualStatusResponse.FAILED -> ResultState.Failed(failReason.orEmpty())
    // Planned and running incentives have no result yet, so they map to Idle.
    IncentiveActualStatusResponse.PLANNED, IncentiveActualStatusResponse.IN_PROGRESS -> ResultState.Idle
}

/** The goal of the incentive's type with the progress counted; a missing template counts none. */
private fun IncentiveTemplate.toGoal(type: IncentiveActualBonusTypeResponse): OrderGoal = when (type) {
    // Each bonus type reads only its own part of the template; an absent fixed part gives 0 orders
    // and a null payment and required count.
    IncentiveActualBonusTypeResponse.FOR_ORDER_FIXED ->
        OrderGoal.ForOrderFixed(forOrderFixed?.ordersCount ?: 0, forOrderFixed?.payment, forOrderFixed?.requiredCount)
    IncentiveActualBonusTypeResponse.FOR_ORDER_PROGRESSIVE -> OrderGoal.ForOrderProgressive(
        forOrderProgressive?.scale.orEmpty().map { ProgressScale(it.payment, it.percent, it.requiredCount, it.maxCount) },
        forOrderProgressive?.ordersCount ?: 0
    )
    // An absent goal gives 0 for all three values, an empty title and no points.
    IncentiveActualBonusTypeResponse.GOAL -> OrderGoal.Goal(
        goal?.currentValue ?: 0, goal?.minValue ?: 0, goal?.maxValue ?: 0, goal?.title.orEmpty(),
        goal?.points.orEmpty().map { GoalPointEntity(it.label, it.value) }
    )
}

class IncentivePastResponseMapper : Mapper3<IncentivePastResponse, IncentivePast> {
    /**
     * The state comes from the status together with the fail reasons; the goal comes from the
     * template, read by the incentive's bonus type.
     */
    override fun map(item: IncentivePastResponse) = IncentivePast(
        item.status.toState(item.failReason), item.template.toGoal(item.type), item.dateStart, item.dateFinish,
        item.title, item.description, item.payment
    )
}
