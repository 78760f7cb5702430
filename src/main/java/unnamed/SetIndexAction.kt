/*
 * Task that keeps an index and passes it unchanged to setSelection on dispatch.
 */
package unnamed

internal class SetIndexAction constructor(private val trackManager: TrackManager, private val index: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setSelection(index)
}
