/*
 * Keeps a ModelUpdate with an integer index, and dispatch passes both, item first, to
 * showModelItem.
 */
package unnamed

class PositionEvent(
    trackManager: TrackManager,
    private val item: ModelUpdate,
    private val index: Int
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showModelItem(item, index)
    }
}
