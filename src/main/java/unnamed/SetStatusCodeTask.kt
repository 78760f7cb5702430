/*
 * Keeps an Int from construction and passes it unchanged to setStatusCode.
 */
package unnamed

class SetStatusCodeTask(trackManager: TrackManager, private val value : Int) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setStatusCode(value)
    }

}
