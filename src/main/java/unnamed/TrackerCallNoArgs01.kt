package unnamed

/**
 * Holds no call arguments, so repeated dispatches always issue the same call.
 */
internal class TrackerCallNoArgs01(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideRating()
    }
}
