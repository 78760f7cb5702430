package unnamed

/**
 * Holds the operator message; the text is forwarded without trimming or checks.
 */
class ShowOperatorMessageTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showOperatorMessage(value)
    }

}
