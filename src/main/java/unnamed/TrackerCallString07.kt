package unnamed

internal class TrackerCallString07(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    /**
     * Notice text is bound at construction and forwarded without changes.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showNotice(text)
    }
}
