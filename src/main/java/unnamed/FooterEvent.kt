/*
 * Stores one string and passes it to showFooter when dispatched.
 */
package unnamed

class FooterEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showFooter(value)
    }
}
