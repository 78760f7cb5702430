package unnamed

/**
 * Holds one Int and forwards it to setMaxValue on dispatch, without checks.
 */
class SetMaxValueTask(private val value : Int) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setMaxValue(value)
    }

}
