/*
 * Suspend function object that hands an order to the view model interactor's persistConfirmation
 * call, returning nothing.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.coroutines.CoroutineScope

class PersistConfirmationCoroutine(val viewModel: OrderDetailsViewModel, val order: OrderEntity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      viewModel.interactor.persistConfirmation(order)
  }
}
