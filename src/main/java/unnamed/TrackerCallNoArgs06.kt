package unnamed

/**
 * Argumentless task; each repeated dispatch repeats the dismiss call.
 */
internal class TrackerCallNoArgs06(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.dismissDialog()
    }
}
