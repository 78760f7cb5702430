/*
 * Wraps a hideSheet call on a CourierScreen as a ListenerTask.
 */
package unnamed

class HideSheetTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideSheet()
    }

}
