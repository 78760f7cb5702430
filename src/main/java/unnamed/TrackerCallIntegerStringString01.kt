package unnamed

internal class TrackerCallIntegerStringString01(
        private val trackManager: TrackManager,
        private val value: Int?,
        private val title: String,
        private val subtitle: String
) : ListenerTask(trackManager) {
    /**
     * A null value is passed through as null; title and subtitle are never null.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showPromo(value, title, subtitle)
    }
}
