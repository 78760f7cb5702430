package unnamed

/**
 * The index is forwarded unchecked; negative values are not rejected here.
 */
class SetStepIndexTask(private val value : Int) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setStepIndex(value)
    }

}
