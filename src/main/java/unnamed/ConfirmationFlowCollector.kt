/*
 * Collects a Boolean flow and reports each true value for the held order back to the view model.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationFlowCollector(val viewModel: OrderDetailsViewModel, val order: OrderEntity) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // False emissions are ignored.
    if (value) {
        viewModel.onConfirmationAccepted(order)
    }
  }
}
