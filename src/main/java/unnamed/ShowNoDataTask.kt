package unnamed

/**
 * Stateless task; every dispatch makes the same single showNoData call.
 */
class ShowNoDataTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showNoData()
    }

}
