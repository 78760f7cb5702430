package unnamed

internal class TrackerCallLong03(
        private val trackManager: TrackManager,
        private val value: Long
) : ListenerTask(trackManager) {
    /**
     * The delay is forwarded as given; zero or negative values are not rejected here.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setDelay(value)
    }
}
