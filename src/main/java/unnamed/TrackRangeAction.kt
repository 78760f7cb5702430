/*
 * Task that keeps three Ints and passes them to setColorArgb in constructor order, so swapping
 * arguments at construction changes the call.
 */
package unnamed

internal class TrackRangeAction constructor(private val trackManager: TrackManager, private val first: Int, private val second: Int, private val third: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setColorArgb(first, second, third)
}
