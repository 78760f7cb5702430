/*
 * Describes the income progress state. It is either empty, a progressive payment with current and
 * next amounts shown as values or percentages, or a goal with an optional nearest-income target.
 * Both non-empty states carry a date range and the segment points.
 */
package unnamed

sealed class IncomeProgress {

    /**
     * Used when there is no progress to show.
     */
    object EmptyProgress : IncomeProgress()

    data class ProgressivePayment(
        val dateStart: String,
        val dateFinish: String,
        val currentAmount: Int,
        val isCurrentPaymentPercent: Boolean,
        val currentPayment: String,

        val nextAmount: Int,
        val isNextPaymentPercent: Boolean,
        val nextPayment: String,

        val points: List<ProgressSegment>,

        val maxAmount: Int,
    ) : IncomeProgress()

    data class GoalProgress(
        val dateStart: String,
        val dateFinish: String,
        val isNearestIncomeVisible: Boolean,
        val nearestIncomeTarget: String,
        val currentAmount: Int,
        val nextAmount: Int,
        val points: List<ProgressSegment>,
    ) : IncomeProgress()

}
