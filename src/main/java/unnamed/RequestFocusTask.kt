package unnamed

/**
 * Stateless task; dispatching it requests focus on the given screen only.
 */
class RequestFocusTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.requestFocus()
    }

}
