/*
 * Stores four strings and passes them in order to showCourierAppPrompt on dispatch.
 */
package unnamed

internal class SendFourFields(val trackManager: TrackManager, val first: String, val second: String, val third: String, val fourth: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showCourierAppPrompt(first, second, third, fourth) }
}
