package unnamed

internal class EndSessionAction constructor(private val trackManager: TrackManager) : TrackManager.ListenerTask() {
    /**
     * No arguments; dispatch only calls finishFlow on the tracker passed in.
     */
    override fun dispatch(tracker: CourierScreen) = tracker.finishFlow()
}
