/*
 * Stores four strings and passes them in order to showPenalty on dispatch.
 */
package unnamed

internal class SendFourValues(val trackManager: TrackManager, val first: String, val second: String, val third: String, val fourth: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showPenalty(first, second, third, fourth) }
}
