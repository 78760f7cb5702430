package unnamed

/**
 * The registry's `OrderListApi`: the order list's navigator, which opens `OrderListFragment`.
 */
class OrderListApiFactory {
    fun create(): OrderListApi = OrderListNavigator()
}
