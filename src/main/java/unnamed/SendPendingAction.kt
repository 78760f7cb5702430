package unnamed

internal class SendPendingAction constructor(private val trackManager: TrackManager) : TrackManager.ListenerTask() {
    /**
     * No captured values; dispatch just calls showOnboarding on the given tracker.
     */
    override fun dispatch(tracker: CourierScreen) = tracker.showOnboarding()
}
