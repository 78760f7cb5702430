/*
 * Keeps a String from construction and passes it unchanged to showSupport.
 */
package unnamed

class ShowSupportTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showSupport(value)
    }

}
