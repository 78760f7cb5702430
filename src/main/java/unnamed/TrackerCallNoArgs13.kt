package unnamed

/**
 * Takes no arguments; each dispatch makes exactly one call on the given screen.
 */
internal class TrackerCallNoArgs13(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showDone()
    }
}
