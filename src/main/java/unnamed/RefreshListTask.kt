package unnamed

/**
 * Stateless task; each dispatch triggers one refreshList call on the screen.
 */
class RefreshListTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.refreshList()
    }

}
