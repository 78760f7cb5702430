package unnamed

/**
 * Holds the welcome text; an empty string is forwarded unchanged.
 */
class ShowWelcomeTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showWelcome(value)
    }

}
