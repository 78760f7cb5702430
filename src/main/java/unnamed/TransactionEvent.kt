/*
 * Closed set of user actions on the transactions screen: idle, taps on plain or detailed bonuses
 * and penalties, and filter changes.
 */
package unnamed

sealed class TransactionEvent {

    object Idle : TransactionEvent()

    data class BonusClicked(val bonus: OrderItem.Bonus) : TransactionEvent()

    data class BonusWithDetailsClicked(val bonus: OrderItem.DeferredBonus) : TransactionEvent()

    data class PenaltyClicked(val penalty: OrderItem.Penalty) : TransactionEvent()

    data class PenaltyWithDetailsClicked(val penalty: OrderItem.DeferredPenalty) : TransactionEvent()

    /**
     * Carries all three flags together, so each change reports the whole filter selection.
     */
    data class FiltersChanged(
        val areOrdersEnabled: Boolean,
        val areBonusesEnabled: Boolean,
        val arePenaltiesEnabled: Boolean
    ) : TransactionEvent()
}
