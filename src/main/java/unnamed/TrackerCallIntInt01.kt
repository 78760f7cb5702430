package unnamed

internal class TrackerCallIntInt01(
        private val trackManager: TrackManager,
        private val width: Int,
        private val height: Int
) : ListenerTask(trackManager) {
    /**
     * Width precedes height in both the constructor and the call; keep that order aligned.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setDimensions(width, height)
    }
}
