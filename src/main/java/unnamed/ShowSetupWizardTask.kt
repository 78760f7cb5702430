/*
 * Wraps a showSetupWizard call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowSetupWizardTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showSetupWizard()
    }

}
