package unnamed

/**
 * Holds the title text; dispatch forwards it unchanged to showTitle.
 */
class ShowTitleTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showTitle(value)
    }

}
