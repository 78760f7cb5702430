package unnamed

internal class TrackerCallString01(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    /**
     * Text is forwarded as given; no trimming or checks happen here.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showTooltip(text)
    }
}
