package unnamed

internal class TrackerCallLong01(
        private val trackManager: TrackManager,
        private val value: Long
) : ListenerTask(trackManager) {
    /**
     * The value is forwarded unchanged; no unit conversion happens here.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setTimestamp(value)
    }
}
