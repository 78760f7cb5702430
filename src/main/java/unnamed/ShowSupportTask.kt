package unnamed

/**
 * Holds the support text; dispatch forwards it without any checks.
 */
class ShowSupportTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showSupport(value)
    }

}
