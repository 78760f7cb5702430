package unnamed

internal class TrackerCallStringInt02(
        private val trackManager: TrackManager,
        private val text: String,
        private val number: Int
) : ListenerTask(trackManager) {
    /**
     * Arguments keep their constructor order when passed on, and no validation is applied.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showSlot(text, number)
    }
}
