/*
 * Task that keeps an Int and passes it unchanged to setCheckedIndex on dispatch.
 */
package unnamed

internal class SetPriorityAction constructor(private val trackManager: TrackManager, private val priority: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setCheckedIndex(priority)
}
