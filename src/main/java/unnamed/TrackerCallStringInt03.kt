package unnamed

internal class TrackerCallStringInt03(
        private val trackManager: TrackManager,
        private val text: String,
        private val number: Int
) : ListenerTask(trackManager) {
    /**
     * Text and number reach the screen unchanged, and this task does no bounds check.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showRating(text, number)
    }
}
