package unnamed

/**
 * The payments feature as ComponentHolder registers it: the payments screen.
 */
interface ImageLoader {
    fun getPaymentsRouter(): Screen
}
