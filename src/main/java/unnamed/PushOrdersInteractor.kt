package unnamed

/** Shows the notifications of orders pushed to the courier and reports them received. */
interface PushOrdersInteractor {
    suspend fun receiveOrderNotifications()
}
