package unnamed

/**
 * Holds no state; the caller chooses the target screen on each dispatch.
 */
internal class TrackerCallNoArgs03(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.dismissKeyboard()
    }
}
