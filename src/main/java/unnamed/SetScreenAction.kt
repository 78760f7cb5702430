/*
 * Task that keeps a string and passes it to showBonusMessage when dispatched.
 */
package unnamed

internal class SetScreenAction constructor(private val trackManager: TrackManager, private val screen: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showBonusMessage(screen)
}
