package unnamed

internal class ClearHistoryAction constructor(private val trackManager: TrackManager) : TrackManager.ListenerTask() {
    /**
     * No captured values; dispatch calls showRetrySheet on the given tracker.
     */
    override fun dispatch(tracker: CourierScreen) = tracker.showRetrySheet()
}
