package unnamed

internal class TrackerCallString08(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    /**
     * The message is forwarded verbatim; this task adds no formatting or truncation.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showSnackMessage(text)
    }
}
