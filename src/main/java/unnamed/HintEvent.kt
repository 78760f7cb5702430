/*
 * Holds a single string, which dispatch forwards as is to showCouriers.
 */
package unnamed

class HintEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showCouriers(value)
    }
}
