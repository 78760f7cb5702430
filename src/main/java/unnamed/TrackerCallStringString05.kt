package unnamed

internal class TrackerCallStringString05(
        private val trackManager: TrackManager,
        private val first: String,
        private val second: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // The two strings keep their order, and this task never joins them.
        tracker.showAddressPair(first, second)
    }
}
