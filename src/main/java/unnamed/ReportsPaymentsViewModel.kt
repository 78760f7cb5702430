/*
 * Turns clicks on an order's payment rows and its help icon into events on a shared flow that the
 * screen collects, and sends appeal and back actions to the router.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * An order's payments (ReportsPaymentsFragment): a bonus or penalty row opens its sheet, a
 * penalty's appeal opens the registry's appeal screen, the help icon the batch order's explanation.
 */
class ReportsPaymentsViewModel(
    private val interactor: ReportsInteractor,
    private val router: GlobalRouter,
    private val gateway: Gateway,
    val infoTitle: String,
    val infoText: String
) : ViewModelBase(), BaseViewHolder.FragmentListener<PaymentDetail> {

    var order: OrderStatus.OrderStatusWithPayment? = null

    private val eventChannel = MutableSharedFlow<GameEvent>()
    /**
     * The flow has no replay or buffer, so emit waits for the current collectors, and an event
     * emitted while nothing collects is lost.
     */
    val events: SharedFlow<GameEvent> = eventChannel.asSharedFlow()

    override fun onItemClick(item: PaymentDetail) {
        // Only bonus and penalty rows raise an event; any other detail returns before a coroutine
        // is launched.
        val event = when (item) {
            is PaymentDetail.Bonus -> GameEvent.BonusClicked(item)
            is PaymentDetail.Penalty -> GameEvent.PenaltyClicked(item)
            else -> return
        }
        viewModelScope.launch { eventChannel.emit(event) }
    }

    fun onHelpClick() {
        viewModelScope.launch { eventChannel.emit(GameEvent.Idle) }
    }

    fun onAppeal(title: String, penaltyId: Int) {
        // The appeal is tracked first, and then the gateway builds the navigation command for the
        // same penaltyId.
        interactor.onPenaltyDetailsOpen(title, penaltyId)
        router.navigateTo(gateway.createResultCommand(penaltyId))
    }

    fun onBackPressed() {
        router.back()
    }
}
