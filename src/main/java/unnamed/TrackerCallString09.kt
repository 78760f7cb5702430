package unnamed

internal class TrackerCallString09(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    /**
     * Snackbar text is captured once and forwarded unchanged on every dispatch.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showSnackbar(text)
    }
}
