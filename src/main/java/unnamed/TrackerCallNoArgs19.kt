package unnamed

/**
 * Takes no arguments, so every dispatch issues the same single alert request.
 */
internal class TrackerCallNoArgs19(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showAlert()
    }
}
