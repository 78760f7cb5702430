/*
 * Task that keeps a name, an AnalyticsEvents.DocumentItem and an Int and passes them to
 * showDocument in that order on dispatch.
 */
package unnamed

internal class TrackEventWithValueAction constructor(private val trackManager: TrackManager, private val name: String, private val item: AnalyticsEvents.DocumentItem, private val value: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showDocument(name, item, value)
}
