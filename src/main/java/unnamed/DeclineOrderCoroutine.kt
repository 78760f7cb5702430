/*
 * Suspend function object that declines the order with the given id through the view model's
 * interactor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DeclineOrderCoroutine(val viewModel: OrderDetailsViewModel, val orderId: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      viewModel.interactor.declineOrder(orderId)
  }
}
