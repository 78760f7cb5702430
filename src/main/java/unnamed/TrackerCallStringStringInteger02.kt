package unnamed

internal class TrackerCallStringStringInteger02(
        private val trackManager: TrackManager,
        private val first: String,
        private val second: String,
        private val code: Int?
) : ListenerTask(trackManager) {
    /**
     * The code may be null and is forwarded as null; both strings are never null.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showCourierError(first, second, code)
    }
}
