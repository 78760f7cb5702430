package unnamed

/**
 * Stateless task; one instance may be dispatched to several screens.
 */
class ShowRetryTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showRetry()
    }

}
