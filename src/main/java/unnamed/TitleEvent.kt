/*
 * Keeps one string and, on dispatch, hands it unchanged to showVehicleSelector.
 */
package unnamed

class TitleEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showVehicleSelector(value)
    }
}
