/*
 * Task that keeps a title and a list of DocumentItem and passes both to showDocuments; an empty
 * list is forwarded as is.
 */
package unnamed

internal class TrackListAction constructor(private val trackManager: TrackManager, private val title: String, private val documents: List<AnalyticsEvents.DocumentItem>) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showDocuments(title, documents)
}
