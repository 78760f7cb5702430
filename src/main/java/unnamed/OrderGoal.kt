/*
 * Models three kinds of order goal as a sealed hierarchy, so a when over OrderGoal can cover every
 * case without else.
 */
package unnamed

sealed class OrderGoal {

    data class Goal(
        val currentValue: Int,
        val minValue: Int,
        val maxValue: Int,
        val title: String,
        val points: List<GoalPointEntity>
    ) : OrderGoal()

    data class ForOrderProgressive(
        val scale: List<ProgressScale>,
        val ordersCount: Int
    ) : OrderGoal()

    data class ForOrderFixed(
        val ordersCount: Int,
        val payment: Int?,
        val requiredCount: Int?
    ) : OrderGoal()
}
