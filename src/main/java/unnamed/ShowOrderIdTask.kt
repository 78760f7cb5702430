package unnamed

/**
 * The order id is held as a String and forwarded unparsed.
 */
class ShowOrderIdTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showOrderId(value)
    }

}
