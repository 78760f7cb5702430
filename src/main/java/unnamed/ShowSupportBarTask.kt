package unnamed

/**
 * Stateless task; each dispatch makes the same single showSupportBar call.
 */
class ShowSupportBarTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showSupportBar()
    }

}
