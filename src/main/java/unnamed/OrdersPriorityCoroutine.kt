/*
 * Suspend function object returning the interactor's orders priority, which may be null, to the
 * view model.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity
import kotlinx.coroutines.CoroutineScope

class OrdersPriorityCoroutine(val viewModel: OrderDetailsViewModel) : suspend (CoroutineScope) -> OrdersPriorityEntity? {
  override suspend fun invoke(scope: CoroutineScope): OrdersPriorityEntity? {
      return viewModel.interactor.getOrdersPriority()
  }
}
