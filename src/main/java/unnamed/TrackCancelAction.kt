/*
 * Task that keeps an id and passes it to showDocumentUpload when dispatched.
 */
package unnamed

internal class TrackCancelAction constructor(private val trackManager: TrackManager, private val id: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showDocumentUpload(id)
}
