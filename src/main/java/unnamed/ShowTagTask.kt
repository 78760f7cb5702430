/*
 * Keeps a String from construction and passes it unchanged to showTag.
 */
package unnamed

class ShowTagTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showTag(value)
    }

}
