package unnamed

/**
 * Stateless task; the same instance may be dispatched to several screens.
 */
class ShowPinTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showPin()
    }

}
