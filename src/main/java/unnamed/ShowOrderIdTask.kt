/*
 * Keeps a String from construction and passes it unchanged to showOrderId.
 */
package unnamed

class ShowOrderIdTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderId(value)
    }

}
