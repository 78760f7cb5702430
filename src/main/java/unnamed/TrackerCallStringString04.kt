package unnamed

internal class TrackerCallStringString04(
        private val trackManager: TrackManager,
        private val first: String,
        private val second: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // Both strings reach the picker in constructor order, unparsed by this task.
        tracker.showDatePicker(first, second)
    }
}
