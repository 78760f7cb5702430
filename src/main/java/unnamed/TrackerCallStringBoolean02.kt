package unnamed

internal class TrackerCallStringBoolean02(
        private val trackManager: TrackManager,
        private val text: String,
        private val flag: Boolean
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // Text and flag are sent together in one call, in constructor order.
        tracker.setErrorState(text, flag)
    }
}
