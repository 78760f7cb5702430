/*
 * Captures a float, an integer, a string and a boolean, then dispatch passes all four in that
 * order to showChainBanner in one call.
 */
package unnamed

class MetricsEvent(
    trackManager: TrackManager,
    private val value: Float,
    private val number: Int,
    private val text: String,
    private val flag: Boolean
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showChainBanner(value, number, text, flag)
    }
}
