/*
 * Keeps a String from construction and passes it unchanged to showWelcome.
 */
package unnamed

class ShowWelcomeTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showWelcome(value)
    }

}
