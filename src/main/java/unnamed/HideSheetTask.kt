package unnamed

/**
 * Stateless task; dispatch hides the sheet on the screen it is given.
 */
class HideSheetTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideSheet()
    }

}
