/*
 * On dispatch, hands the stored index to setIndex on the CourierScreen.
 */
package unnamed

internal class SetLevel(val trackManager: TrackManager, val index: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.setIndex(index) }
}
