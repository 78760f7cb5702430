/*
 * Task whose dispatch calls resetForm on the CourierScreen it is given.
 */
package unnamed

internal class ClearQueueAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.resetForm()
}
