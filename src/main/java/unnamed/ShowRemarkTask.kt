package unnamed

/**
 * Holds the remark text; an empty string is passed through unchanged.
 */
class ShowRemarkTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showRemark(value)
    }

}
