package unnamed

internal class TrackerCallStringBoolean01(
        private val trackManager: TrackManager,
        private val text: String,
        private val flag: Boolean
) : ListenerTask(trackManager) {
    /**
     * Text and flag are forwarded together in constructor order, unmodified.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showFlag(text, flag)
    }
}
