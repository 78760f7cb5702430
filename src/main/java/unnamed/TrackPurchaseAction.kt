/*
 * Task that keeps an id and passes it to showSupportTopic when dispatched.
 */
package unnamed

internal class TrackPurchaseAction constructor(private val trackManager: TrackManager, private val id: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showSupportTopic(id)
}
