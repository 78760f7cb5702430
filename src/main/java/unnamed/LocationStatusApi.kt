package unnamed

/**
 * The location status feature: the screen that explains the location state to the courier.
 */
interface LocationStatusApi {
    fun getScreen(): Screen
}
