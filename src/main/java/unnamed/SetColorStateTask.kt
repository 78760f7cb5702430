package unnamed

/**
 * The Int is forwarded unchanged; no range check happens here.
 */
class SetColorStateTask(private val value : Int) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setColorState(value)
    }

}
