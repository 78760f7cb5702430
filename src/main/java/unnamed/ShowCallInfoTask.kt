package unnamed

/**
 * Keeps the CallInfo reference given at construction; it is not copied.
 */
class ShowCallInfoTask(private val callInfo : CallInfo) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showCallInfo(callInfo)
    }

}
