/*
 * A ListenerTask whose dispatch passes its stored name to showOrderNumber.
 */
package unnamed

internal class SendName(val trackManager: TrackManager, val name: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showOrderNumber(name) }
}
