package unnamed

/**
 * The orders flow's view model, as ProviderFactory builds it (no member is read).
 */
class OrdersFlowViewModel(val ordersFlowCommonManager: OrdersFlowCommonManager) : ViewModelBase()
