/*
 * Models game input as idle or a click carrying a bonus or penalty.
 */
package unnamed

sealed class GameEvent {

    object Idle : GameEvent()

    data class BonusClicked(val bonus: PaymentDetail.Bonus) : GameEvent()
    data class PenaltyClicked(val penalty: PaymentDetail.Penalty) : GameEvent()
}
