package unnamed

/**
 * The Int is fixed at construction; dispatch never reads fresh state.
 */
class SetStatusCodeTask(private val value : Int) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setStatusCode(value)
    }

}
