package unnamed

internal class RefreshAction constructor(private val trackManager: TrackManager) : TrackManager.ListenerTask() {
    /**
     * No captured state; each dispatch calls reloadMap on the supplied tracker.
     */
    override fun dispatch(tracker: CourierScreen) = tracker.reloadMap()
}
