/*
 * Task that keeps a name and an AnalyticsEvents.DocumentItem and passes both to showDocumentField
 * when dispatched.
 */
package unnamed

internal class TrackEventWithDataAction constructor(private val trackManager: TrackManager, private val name: String, private val item: AnalyticsEvents.DocumentItem) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showDocumentField(name, item)
}
