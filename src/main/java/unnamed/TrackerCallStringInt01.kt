package unnamed

internal class TrackerCallStringInt01(
        private val trackManager: TrackManager,
        private val text: String,
        private val number: Int
) : unnamed.ListenerTask() {
    /**
     * Text and number are fixed at construction and forwarded in that order.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showLabel(text, number)
    }
}
