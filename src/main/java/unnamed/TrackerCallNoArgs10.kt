package unnamed

/**
 * Carries no arguments; each dispatch requests the icon on that screen.
 */
internal class TrackerCallNoArgs10(
        private val trackManager: TrackManager
) : unnamed.ListenerTask() {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showIcon()
    }
}
