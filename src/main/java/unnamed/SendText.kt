/*
 * A ListenerTask whose dispatch passes its stored text to showSubtitle.
 */
package unnamed

internal class SendText(val trackManager: TrackManager, val text: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showSubtitle(text) }
}
