package unnamed

internal class TrackerCallStringString03(
        private val trackManager: TrackManager,
        private val first: String,
        private val second: String
) : ListenerTask(trackManager) {
    /**
     * Both strings pass through in order, and this task does not combine them.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showPlaceInfo(first, second)
    }
}
