package unnamed

/**
 * The tips feature: its main screen. Its HTTP calls are [TipsRestApi].
 */
interface TipsApi {
    fun createScreen(): Screen
}
