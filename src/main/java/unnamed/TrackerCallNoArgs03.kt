package unnamed

/**
 * Holds no state; the caller chooses the target screen on each dispatch.
 */
internal class TrackerCallNoArgs03(
        private val trackManager: TrackManager
) : unnamed.ListenerTask() {
    override fun dispatch(tracker: CourierScreen) {
        tracker.dismissKeyboard()
    }
}
