/*
 * Stores two strings and passes them, in order, to showPhoneDocuments on dispatch.
 */
package unnamed

internal class SetTwoStrings(val trackManager: TrackManager, val first: String, val second: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showPhoneDocuments(first, second) }
}
