package unnamed

import java.time.OffsetDateTime

/**
 * A finished incentive of the courier: how it ended (failed with the reasons), its goal with the
 * progress counted, its period and terms, and the bonus paid.
 */
data class IncentivePast(
    val state: ResultState,
    val goal: OrderGoal,
    val dateStart: OffsetDateTime,
    val dateFinish: OffsetDateTime,
    val title: String,
    val description: String,
    val totalAmount: Int?
)
