package unnamed

/**
 * Stateless task; dispatch makes one hideSupport call on the given screen.
 */
class HideSupportTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideSupport()
    }

}
