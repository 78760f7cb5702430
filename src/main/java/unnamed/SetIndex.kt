/*
 * On dispatch, hands the stored count to setBadgeCount on the CourierScreen.
 */
package unnamed

internal class SetIndex(val trackManager: TrackManager, val count: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.setBadgeCount(count) }
}
