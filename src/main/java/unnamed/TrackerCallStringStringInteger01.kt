package unnamed

internal class TrackerCallStringStringInteger01(
        private val trackManager: TrackManager,
        private val first: String,
        private val second: String,
        private val code: Int?
) : ListenerTask(trackManager) {
    /**
     * A null code is forwarded as null; both strings are never null.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showCodeError(first, second, code)
    }
}
