/*
 * Keeps a String from construction and passes it unchanged to showCodeMessage.
 */
package unnamed

class ShowCodeMessageTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showCodeMessage(value)
    }

}
