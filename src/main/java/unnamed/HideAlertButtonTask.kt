package unnamed

/**
 * Stateless task; each dispatch makes one hideAlertButton call and nothing else.
 */
class HideAlertButtonTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideAlertButton()
    }

}
