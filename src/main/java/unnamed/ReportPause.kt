/*
 * A ListenerTask whose dispatch calls showTimeout on the given CourierScreen.
 */
package unnamed

internal class ReportPause(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showTimeout() }
}
