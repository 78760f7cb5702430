/*
 * Sends each TransactionEvent from the view model to the matching fragment method. Plain clicks
 * open the details sheet and the "with details" clicks open the info sheet. FiltersChanged resyncs
 * the chips, and Idle shows the error message as a toast. Any other event type is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val fragment: ReportsHistoryFragment) : FlowCollector<TransactionEvent> {

    override suspend fun emit(event: TransactionEvent) {
        if (event is TransactionEvent.PenaltyClicked) {
            fragment.showPenaltyDetails(event.penalty)
        } else if (event is TransactionEvent.PenaltyWithDetailsClicked) {
            fragment.showOrderDetails(event.penalty)
        } else if (event is TransactionEvent.BonusClicked) {
            fragment.showAlertDetails(event.bonus)
        } else if (event is TransactionEvent.BonusWithDetailsClicked) {
            fragment.showInfoDetails(event.bonus)
        } else if (event is TransactionEvent.FiltersChanged) {
            fragment.updateChooserStates(event)
        } else if (event is TransactionEvent.Idle) {
            fragment.showToastRes(StringRes.errorMessage, 0)
        }
    }
}
