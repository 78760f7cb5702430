package unnamed

/**
 * No arguments are captured; dispatch issues one hide call on the screen.
 */
internal class TrackerCallNoArgs17(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideProgress()
    }
}
