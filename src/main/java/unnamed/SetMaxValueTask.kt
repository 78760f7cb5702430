/*
 * Keeps an Int from construction and passes it unchanged to setMaxValue.
 */
package unnamed

class SetMaxValueTask(trackManager: TrackManager, private val value : Int) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setMaxValue(value)
    }

}
