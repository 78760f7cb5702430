package unnamed

/**
 * Takes no arguments, so the same call is issued every time it is dispatched.
 */
internal class TrackerCallNoArgs11(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showEmptyMessage()
    }
}
