package unnamed

internal class TrackerCallStringString02(
        private val trackManager: TrackManager,
        private val first: String,
        private val second: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // First and second keep their positions when handed to the screen.
        tracker.showPhoneCode(first, second)
    }
}
