/*
 * Task whose dispatch calls showSyncInProgress on the CourierScreen it is given.
 */
package unnamed

internal class ResetCountersAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showSyncInProgress()
}
