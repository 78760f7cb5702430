/*
 * Suspend function object whose result is the order list returned by the view model interactor's
 * getLocalOrders call.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.coroutines.CoroutineScope

class LocalOrdersCoroutine(val viewModel: OrderDetailsViewModel) : suspend (CoroutineScope) -> List<OrderEntity> {
  override suspend fun invoke(scope: CoroutineScope): List<OrderEntity> {
      return viewModel.interactor.getLocalOrders()
  }
}
