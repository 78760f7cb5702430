package unnamed

/**
 * Carries no arguments; each dispatch requests the icon on that screen.
 */
internal class TrackerCallNoArgs10(
        private val trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showIcon()
    }
}
