/*
 * Suspend function object that passes one order state to the view model interactor's
 * changeDeliveryStatus call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChangeDeliveryStatusCoroutine(val viewModel: OrderDetailsViewModel, val orderState: OrderStateEntity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      viewModel.interactor.changeDeliveryStatus(orderState)
  }
}
