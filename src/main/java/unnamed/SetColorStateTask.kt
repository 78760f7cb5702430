/*
 * Keeps an Int from construction and passes it unchanged to setColorState.
 */
package unnamed

class SetColorStateTask(trackManager: TrackManager, private val value : Int) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setColorState(value)
    }

}
