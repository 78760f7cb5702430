/*
 * A ListenerTask whose dispatch calls hidePin on the given CourierScreen.
 */
package unnamed

internal class CloseSession(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.hidePin() }
}
