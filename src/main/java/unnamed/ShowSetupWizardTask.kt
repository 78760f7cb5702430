package unnamed

/**
 * Stateless task; the same instance can be dispatched to several screens.
 */
class ShowSetupWizardTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showSetupWizard()
    }

}
