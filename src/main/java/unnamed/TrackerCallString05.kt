package unnamed

internal class TrackerCallString05(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    /**
     * Text is fixed when the task is built and forwarded unchanged on every dispatch.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showInfo(text)
    }
}
