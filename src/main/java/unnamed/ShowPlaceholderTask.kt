package unnamed

/**
 * Stateless task; every dispatch makes one showPlaceholder call and returns.
 */
class ShowPlaceholderTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showPlaceholder()
    }

}
