/*
 * A ListenerTask whose dispatch calls hideSpinner on the given CourierScreen.
 */
package unnamed

internal class FlushBuffer(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.hideSpinner() }
}
