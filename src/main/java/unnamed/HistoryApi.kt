package unnamed

/**
 * The new order history feature: its screen.
 */
interface HistoryApi {
    fun getHistoryScreen(): Screen
}
