package unnamed

internal class TrackerCallStringInt01(
        private val trackManager: TrackManager,
        private val text: String,
        private val number: Int
) : ListenerTask(trackManager) {
    /**
     * Text and number are fixed at construction and forwarded in that order.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showLabel(text, number)
    }
}
