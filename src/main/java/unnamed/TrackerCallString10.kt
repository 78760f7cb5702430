package unnamed

internal class TrackerCallString10(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // Hint text is fixed at construction and forwarded verbatim.
        tracker.showAddressHint(text)
    }
}
