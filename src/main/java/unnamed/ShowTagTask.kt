package unnamed

/**
 * Holds the tag text; it is forwarded without trimming or checks.
 */
class ShowTagTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showTag(value)
    }

}
