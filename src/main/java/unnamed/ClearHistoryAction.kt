/*
 * Task whose dispatch calls showRetrySheet on the CourierScreen it is given.
 */
package unnamed

internal class ClearHistoryAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showRetrySheet()
}
