/*
 * Keeps two Ints and passes them to setRange on dispatch.
 */
package unnamed

class SetRangeTask(trackManager: TrackManager, private val min : Int,
                   private val max : Int) : ListenerTask(trackManager) {

    /**
     * No check here that min is at most max.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setRange(min, max)
    }

}
