/*
 * Task whose dispatch calls hideCard on the CourierScreen it is given.
 */
package unnamed

internal class PauseTrackingAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.hideCard()
}
