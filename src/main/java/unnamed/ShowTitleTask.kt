/*
 * Keeps a String from construction and passes it unchanged to showTitle.
 */
package unnamed

class ShowTitleTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showTitle(value)
    }

}
