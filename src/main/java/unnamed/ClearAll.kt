/*
 * A ListenerTask whose dispatch calls showWarningBanner on the given CourierScreen.
 */
package unnamed

internal class ClearAll(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showWarningBanner() }
}
