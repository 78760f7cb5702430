package unnamed

internal class TrackerCallFloatIntStringBoolean01(
        private val trackManager: TrackManager,
        private val ratio: Float,
        private val count: Int,
        private val text: String,
        private val flag: Boolean
) : ListenerTask(trackManager) {
    /**
     * All four values pass through in constructor order; ratio and count are not range-checked.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showChainInfo(ratio, count, text, flag)
    }
}
