/*
 * Suspend function object that forwards a push bundle's delivery time update to the view model's
 * interactor.
 */
package unnamed

import com.evtevex.rider.commonModels.push.PushBundle
import kotlinx.coroutines.CoroutineScope

class UpdateDeliveryTimeCoroutine(val viewModel: OrderDetailsViewModel, val time: PushBundle.UpdateDeliveryTime) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
      viewModel.interactor.updateDeliveryTime(time)
  }
}
