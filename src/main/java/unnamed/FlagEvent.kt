/*
 * Keeps one boolean and, when dispatched, hands it to setEnabledState unchanged.
 */
package unnamed

class FlagEvent(
    trackManager: TrackManager,
    private val flag: Boolean
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setEnabledState(flag)
    }
}
