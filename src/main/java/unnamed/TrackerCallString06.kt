package unnamed

internal class TrackerCallString06(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    /**
     * Status text is captured once and forwarded unchanged on each dispatch.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showStatusMessage(text)
    }
}
