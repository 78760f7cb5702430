package unnamed

/**
 * No arguments are captured, so each invocation produces one hide call.
 */
internal class TrackerCallNoArgs09(
        private val trackManager: TrackManager
) : unnamed.ListenerTask() {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideDocumentField()
    }
}
