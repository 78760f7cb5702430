/*
 * Holds one integer that dispatch hands directly to setOffset.
 */
package unnamed

class LevelEvent(
    trackManager: TrackManager,
    private val value: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setOffset(value)
    }
}
