/*
 * A ListenerTask whose dispatch calls hideContact on the given CourierScreen.
 */
package unnamed

internal class HideContactAction(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.hideContact() }
}
