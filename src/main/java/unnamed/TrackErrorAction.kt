/*
 * Task that keeps a ModelUpdate, an Int code and an exception and hands all three to
 * showModelError; the exception is forwarded, not thrown.
 */
package unnamed

internal class TrackErrorAction constructor(private val trackManager: TrackManager, private val item: ModelUpdate, private val code: Int, private val error: Exception) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showModelError(item, code, error)
}
