package unnamed

internal class TrackerCallStringString01(
        private val trackManager: TrackManager,
        private val first: String,
        private val second: String
) : ListenerTask(trackManager) {
    /**
     * Both strings are forwarded in constructor order, so swapping them swaps their roles.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showHint(first, second)
    }
}
