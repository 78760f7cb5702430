/*
 * Task whose dispatch calls showEmpty on the CourierScreen it is given.
 */
package unnamed

internal class DisableTrackingAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showEmpty()
}
