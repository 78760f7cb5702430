package unnamed

internal class ConfirmSendAction constructor(private val trackManager: TrackManager) : TrackManager.ListenerTask() {
    override fun dispatch(tracker: CourierScreen) = tracker.resetFilters()
}
