/*
 * Holds one string that dispatch forwards as is to showDeepLink.
 */
package unnamed

class TagEvent(
    trackManager: TrackManager,
    private val value: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showDeepLink(value)
    }
}
