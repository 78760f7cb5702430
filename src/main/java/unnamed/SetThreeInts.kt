/*
 * Stores three Ints and passes them in order to setColorRgb when dispatched.
 */
package unnamed

internal class SetThreeInts(val trackManager: TrackManager, val first: Int, val second: Int, val third: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.setColorRgb(first, second, third) }
}
