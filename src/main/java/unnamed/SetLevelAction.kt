/*
 * Task that keeps an Int and passes it unchanged to setScrollPosition on dispatch.
 */
package unnamed

internal class SetLevelAction constructor(private val trackManager: TrackManager, private val level: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setScrollPosition(level)
}
