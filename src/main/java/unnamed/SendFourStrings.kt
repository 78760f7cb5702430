/*
 * Stores four strings and passes them in order to showSummaryCard on dispatch.
 */
package unnamed

internal class SendFourStrings(val trackManager: TrackManager, val first: String, val second: String, val third: String, val fourth: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showSummaryCard(first, second, third, fourth) }
}
