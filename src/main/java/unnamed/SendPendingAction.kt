/*
 * Task whose dispatch calls showOnboarding on the CourierScreen it is given.
 */
package unnamed

internal class SendPendingAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showOnboarding()
}
