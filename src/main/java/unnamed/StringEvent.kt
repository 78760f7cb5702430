/*
 * Keeps one string and, on dispatch, passes it to showDialogText unchanged.
 */
package unnamed

class StringEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showDialogText(value)
    }
}
