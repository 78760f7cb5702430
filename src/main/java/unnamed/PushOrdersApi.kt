package unnamed

/** Fetches the orders offered to the courier while the location service runs. */
interface PushOrdersApi {
    suspend fun fetchOrders()
}
