/*
 * Stores two strings and passes them, in order, to showPhoneCallError on dispatch.
 */
package unnamed

internal class SetPairValues(val trackManager: TrackManager, val first: String, val second: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showPhoneCallError(first, second) }
}
