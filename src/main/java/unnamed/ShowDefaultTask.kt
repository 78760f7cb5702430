package unnamed

/**
 * Stateless task; dispatch makes a single showDefault call and returns.
 */
class ShowDefaultTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showDefault()
    }

}
