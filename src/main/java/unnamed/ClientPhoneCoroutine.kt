/*
 * Suspend function object that fetches a client phone for one order through the view model's
 * interactor.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import kotlinx.coroutines.CoroutineScope

class ClientPhoneCoroutine(val viewModel: OrderDetailsViewModel, val order: OrderEntity) : suspend (CoroutineScope) -> ClientPhoneEntity? {
  override suspend fun invoke(scope: CoroutineScope): ClientPhoneEntity? {
      // Looks up by order id only; a null result goes straight to the caller.
      return viewModel.interactor.getClientPhone(order.id)
  }
}
