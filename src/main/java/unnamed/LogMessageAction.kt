package unnamed

internal class LogMessageAction constructor(private val trackManager: TrackManager, private val message: String) : TrackManager.ListenerTask() {
    /**
     * message is forwarded to showPhoneHint verbatim; empty messages are not skipped.
     */
    override fun dispatch(tracker: CourierScreen) = tracker.showPhoneHint(message)
}
