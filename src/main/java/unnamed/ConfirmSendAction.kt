/*
 * Task whose dispatch calls resetFilters on the CourierScreen it is given.
 */
package unnamed

internal class ConfirmSendAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.resetFilters()
}
