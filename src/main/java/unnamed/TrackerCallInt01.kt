package unnamed

internal class TrackerCallInt01(
        private val trackManager: TrackManager,
        private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // The counter value is forwarded as given; zero and negatives are not filtered.
        tracker.showCounterValue(value)
    }
}
