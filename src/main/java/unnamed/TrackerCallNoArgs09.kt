package unnamed

/**
 * No arguments are captured, so each invocation produces one hide call.
 */
internal class TrackerCallNoArgs09(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideDocumentField()
    }
}
