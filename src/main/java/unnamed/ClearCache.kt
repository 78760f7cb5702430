/*
 * A ListenerTask whose dispatch calls hideLoader on the given CourierScreen.
 */
package unnamed

internal class ClearCache(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.hideLoader() }
}
