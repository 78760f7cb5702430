package unnamed

/**
 * Carries no state, so one instance can be dispatched to any CourierScreen.
 */
class HideOverlayTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideOverlay()
    }

}
