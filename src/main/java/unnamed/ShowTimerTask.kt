/*
 * Keeps a String from construction and passes it unchanged to showTimer.
 */
package unnamed

class ShowTimerTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showTimer(value)
    }

}
