/*
 * Task whose dispatch calls clearError on the CourierScreen it is given.
 */
package unnamed

internal class ResetAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.clearError()
}
