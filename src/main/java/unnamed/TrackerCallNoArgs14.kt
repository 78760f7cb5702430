package unnamed

/**
 * Argumentless task; it holds no state that could differ between dispatches.
 */
internal class TrackerCallNoArgs14(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showEmptyState()
    }
}
