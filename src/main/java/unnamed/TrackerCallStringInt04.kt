package unnamed

internal class TrackerCallStringInt04(
        private val trackManager: TrackManager,
        private val text: String,
        private val number: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // Text and number are passed in constructor order without validation.
        tracker.showCommand(text, number)
    }
}
