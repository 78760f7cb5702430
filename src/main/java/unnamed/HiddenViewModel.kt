package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * The order details' footer (OrderScreenState.SetHiddenViewModelState): the order it offers to
 * refresh or retry (OrderInfoListener.onRefreshAction, onRetryClicked).
 */
data class HiddenViewModel(val order: OrderEntity)
