package unnamed

/**
 * A row of the current incentives: its period, terms (note), state text and the total paid, by
 * the incentive's state: running (with the progress so far), paid, planned, or failed (no bonus).
 */
sealed class IncentiveItem {
    abstract val dateStart: String
    abstract val dateFinish: String
    abstract val note: String
    abstract val status: String
    abstract val totalPayment: String

    /** The bonus: its label and the amount counted towards it. */
    data class Bonus(val label: String, val amount: String)

    data class ActiveItem(
        override val dateStart: String,
        override val dateFinish: String,
        override val note: String,
        override val status: String,
        override val totalPayment: String,
        val bonus: Bonus
    ) : IncentiveItem()

    data class PaidItem(
        override val dateStart: String,
        override val dateFinish: String,
        override val note: String,
        override val status: String,
        override val totalPayment: String,
        val bonus: Bonus
    ) : IncentiveItem()

    data class ScheduledItem(
        override val dateStart: String,
        override val dateFinish: String,
        override val note: String,
        override val status: String,
        override val totalPayment: String,
        val bonus: Bonus
    ) : IncentiveItem()

    data class EmptyItem(
        override val dateStart: String,
        override val dateFinish: String,
        override val note: String,
        override val status: String,
        override val totalPayment: String
    ) : IncentiveItem()
}
