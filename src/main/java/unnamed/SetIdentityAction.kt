/*
 * Task that keeps two strings and passes them to showDocumentLink, first then second.
 */
package unnamed

internal class SetIdentityAction constructor(private val trackManager: TrackManager, private val first: String, private val second: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showDocumentLink(first, second)
}
