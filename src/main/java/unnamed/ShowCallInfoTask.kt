/*
 * Keeps a CallInfo from construction and passes it to showCallInfo on dispatch.
 */
package unnamed

class ShowCallInfoTask(trackManager: TrackManager, private val callInfo : CallInfo) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showCallInfo(callInfo)
    }

}
