package unnamed

internal class TrackerCallBooleanBoolean01(
        private val trackManager: TrackManager,
        private val first: Boolean,
        private val second: Boolean
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // Both toggles are sent in one call, keeping their constructor order.
        tracker.setToggles(first, second)
    }
}
