/*
 * A ListenerTask whose dispatch calls hideBonus on the given CourierScreen.
 */
package unnamed

internal class ResumeTracking(val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.hideBonus() }
}
