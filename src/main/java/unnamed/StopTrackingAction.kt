/*
 * Task whose dispatch calls hideWarning on the CourierScreen it is given.
 */
package unnamed

internal class StopTrackingAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.hideWarning()
}
