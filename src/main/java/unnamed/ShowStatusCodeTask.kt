package unnamed

/**
 * The code may be null; null is passed through, not replaced.
 */
class ShowStatusCodeTask(private val code : Int?,
                         private val message : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showStatusCode(code, message)
    }

}
