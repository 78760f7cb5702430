package unnamed

internal class TrackerCallString03(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    /**
     * Text is bound at construction, and dispatch forwards it without changes.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showRetryOption(text)
    }
}
