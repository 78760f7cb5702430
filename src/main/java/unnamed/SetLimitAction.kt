/*
 * Task that keeps an Int and passes it unchanged to setTabIndex on dispatch.
 */
package unnamed

internal class SetLimitAction constructor(private val trackManager: TrackManager, private val limit: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setTabIndex(limit)
}
