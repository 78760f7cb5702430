package unnamed

/**
 * Carries no arguments; each dispatch acts only on the screen passed to it.
 */
internal class TrackerCallNoArgs02(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideCallButton()
    }
}
