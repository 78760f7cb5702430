/*
 * Keeps a String from construction and passes it unchanged to showWarning.
 */
package unnamed

class ShowWarningTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showWarning(value)
    }

}
