package unnamed

/**
 * Holds the message text; dispatch forwards it unchanged to showCodeMessage.
 */
class ShowCodeMessageTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showCodeMessage(value)
    }

}
