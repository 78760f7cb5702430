package unnamed

/**
 * Stateless task; dispatch makes one showRefresh call and nothing else.
 */
class ShowRefreshTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showRefresh()
    }

}
