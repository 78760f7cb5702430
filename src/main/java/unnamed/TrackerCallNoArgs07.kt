package unnamed

/**
 * Takes no arguments; every dispatch makes exactly one call on the passed screen.
 */
internal class TrackerCallNoArgs07(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideColor()
    }
}
