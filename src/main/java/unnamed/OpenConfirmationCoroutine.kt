/*
 * Collects a confirmation command's Boolean flow with ConfirmationFlowCollector for one order.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.coroutines.CoroutineScope

class OpenConfirmationCoroutine(val command: NavigationCommand, val viewModel: OrderDetailsViewModel, val order: OrderEntity) : suspend (CoroutineScope) -> Unit {
  /**
   * Requires a ConfirmationNavigationCommand, otherwise the cast throws; suspends until that flow
   * completes.
   */
  override suspend fun invoke(scope: CoroutineScope) {
      (command as NavigationCommand.ConfirmationNavigationCommand).flow.collect(ConfirmationFlowCollector(viewModel, order))
  }
}
