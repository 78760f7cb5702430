/*
 * Task that keeps a message and passes it to showPhoneHint when dispatched.
 */
package unnamed

internal class LogMessageAction constructor(private val trackManager: TrackManager, private val message: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showPhoneHint(message)
}
