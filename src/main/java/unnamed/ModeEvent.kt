/*
 * Keeps one integer and, on dispatch, passes it to setLevel unchanged.
 */
package unnamed

class ModeEvent(
    trackManager: TrackManager,
    private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setLevel(value)
    }
}
