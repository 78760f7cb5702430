package unnamed

/**
 * Stateless task; dispatching it only calls showLoading on the given screen.
 */
class ShowLoadingTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showLoading()
    }

}
