package unnamed

/**
 * Stateless task; each dispatch makes one hideButtons call and nothing else.
 */
class HideButtonsTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideButtons()
    }

}
