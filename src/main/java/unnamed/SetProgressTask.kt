package unnamed

/**
 * The Float value is forwarded unclamped, together with the flag.
 */
class SetProgressTask(private val value : Float,
                      private val flag : Boolean) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setProgress(value, flag)
    }

}
