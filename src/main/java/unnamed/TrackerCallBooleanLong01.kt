package unnamed

internal class TrackerCallBooleanLong01(
        private val trackManager: TrackManager,
        private val flag: Boolean,
        private val value: Long
) : ListenerTask(trackManager) {
    /**
     * Flag and value travel together in one call, so they stay paired.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setTimerRunning(flag, value)
    }
}
