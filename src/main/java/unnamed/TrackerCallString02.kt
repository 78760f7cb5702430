package unnamed

internal class TrackerCallString02(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // Message text is forwarded verbatim; this task does not format it.
        tracker.showErrorDialog(text)
    }
}
