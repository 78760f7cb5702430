package unnamed

internal class TrackerCallLong02(
        private val trackManager: TrackManager,
        private val value: Long
) : ListenerTask(trackManager) {
    /**
     * The value is forwarded unchanged; no clock reading or conversion happens here.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setLastSeen(value)
    }
}
