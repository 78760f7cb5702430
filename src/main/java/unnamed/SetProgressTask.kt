/*
 * Keeps a Float and a Boolean and hands both to setProgress on dispatch.
 */
package unnamed

class SetProgressTask(trackManager: TrackManager, private val value : Float,
                      private val flag : Boolean) : ListenerTask(trackManager) {

    /**
     * Arguments go in constructor order, value first.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setProgress(value, flag)
    }

}
