/*
 * A ListenerTask whose dispatch calls hideFullAddress on the given CourierScreen.
 */
package unnamed

internal class ReportEnd(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.hideFullAddress() }
}
