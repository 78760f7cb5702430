/*
 * Task whose dispatch calls closeScreen on the CourierScreen it is given.
 */
package unnamed

internal class ResumeTrackingAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.closeScreen()
}
