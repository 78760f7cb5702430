package unnamed

/**
 * The registry's [PushOrdersApi] (what BackgroundService polls): the push orders' graph injects the
 * interactor, and each fetch receives the pushed orders' notifications through it.
 */
class PushOrdersScreen : PushOrdersApi {
    lateinit var interactor: PushOrdersInteractor

    override suspend fun fetchOrders() {
        interactor.receiveOrderNotifications()
    }
}
