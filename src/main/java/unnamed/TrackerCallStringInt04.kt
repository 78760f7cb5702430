package unnamed

internal class TrackerCallStringInt04(
        private val trackManager: TrackManager,
        private val text: String,
        private val number: Int
) : unnamed.ListenerTask() {
    override fun dispatch(tracker: CourierScreen) {
        // Text and number are passed in constructor order without validation.
        tracker.showCommand(text, number)
    }
}
