package unnamed

/**
 * Holds the warning text; dispatch forwards it unchanged to showWarning.
 */
class ShowWarningTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showWarning(value)
    }

}
