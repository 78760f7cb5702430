package unnamed

/**
 * Takes no arguments; the call goes only to the screen passed in.
 */
internal class TrackerCallNoArgs15(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.openMap()
    }
}
