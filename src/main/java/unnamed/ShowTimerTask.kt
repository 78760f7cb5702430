package unnamed

/**
 * Timer text is held as a String and forwarded without parsing.
 */
class ShowTimerTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showTimer(value)
    }

}
