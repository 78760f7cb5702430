/*
 * Carries a text, a DocumentItem, an index and a flag, and forwards them in that order to
 * showDocumentItem.
 */
package unnamed

internal class SetFlagged(val trackManager: TrackManager, val text: String, val document: DocumentItem, val index: Int, val flag: Boolean) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showDocumentItem(text, document, index, flag) }
}
