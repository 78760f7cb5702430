package unnamed

/**
 * Argumentless task; the only effect of dispatch is one call on the screen.
 */
internal class TrackerCallNoArgs05(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideKeyboardView()
    }
}
