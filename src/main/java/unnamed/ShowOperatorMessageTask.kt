/*
 * Keeps a String from construction and passes it unchanged to showOperatorMessage.
 */
package unnamed

class ShowOperatorMessageTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showOperatorMessage(value)
    }

}
