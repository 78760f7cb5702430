/*
 * Stores two strings and forwards them, in order, to submitCourierRegistration on dispatch.
 */
package unnamed

internal class SendPair(val trackManager: TrackManager, val first: String, val second: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.submitCourierRegistration(first, second) }
}
