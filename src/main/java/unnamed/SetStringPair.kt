/*
 * Stores two strings and passes them, in order, to showTextPair on dispatch.
 */
package unnamed

internal class SetStringPair(val trackManager: TrackManager, val first: String, val second: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showTextPair(first, second) }
}
