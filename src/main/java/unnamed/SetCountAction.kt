/*
 * Task that keeps an Int and passes it unchanged to setMinValue on dispatch.
 */
package unnamed

internal class SetCountAction constructor(private val trackManager: TrackManager, private val count: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setMinValue(count)
}
