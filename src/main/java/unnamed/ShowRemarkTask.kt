/*
 * Keeps a String from construction and passes it unchanged to showRemark.
 */
package unnamed

class ShowRemarkTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showRemark(value)
    }

}
