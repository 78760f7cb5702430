/*
 * A ListenerTask whose dispatch calls showErrorCard on the given CourierScreen.
 */
package unnamed

internal class StopTracking(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showErrorCard() }
}
