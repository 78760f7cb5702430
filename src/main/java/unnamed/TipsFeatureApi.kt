package unnamed

/**
 * The tips feature: its main screen. Its HTTP calls are [TipsApi].
 */
interface TipsFeatureApi {
    fun createScreen(): Screen
}
