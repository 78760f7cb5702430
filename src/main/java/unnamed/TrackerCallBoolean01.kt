/*
 * Holds one Boolean and, on dispatch, passes it unchanged to setContactVisible on the given
 * screen.
 */
package unnamed

internal class TrackerCallBoolean01(
        private val trackManager: TrackManager,
        private val visible: Boolean
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.setContactVisible(visible)
    }
}
