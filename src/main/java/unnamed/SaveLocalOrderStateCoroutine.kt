/*
 * Suspend function object that passes one order state to the interactor's saveLocalOrderState
 * call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SaveLocalOrderStateCoroutine(val viewModel: OrderDetailsViewModel, val orderState: OrderStateEntity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      viewModel.interactor.saveLocalOrderState(orderState)
  }
}
