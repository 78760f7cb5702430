/*
 * Suspend function object that triggers the interactor's getRemoteOrders call and discards any
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RemoteOrdersCoroutine(val viewModel: OrderDetailsViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      viewModel.interactor.getRemoteOrders()
  }
}
