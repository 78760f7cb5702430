/*
 * A ListenerTask whose dispatch calls hideDialog on the given CourierScreen.
 */
package unnamed

internal class ReportStart(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.hideDialog() }
}
