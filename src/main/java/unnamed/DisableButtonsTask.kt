package unnamed

/**
 * Stateless task; each dispatch makes one disableButtons call and nothing else.
 */
class DisableButtonsTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.disableButtons()
    }

}
