/*
 * A ListenerTask whose dispatch passes its stored position to setPosition.
 */
package unnamed

internal class SetCode(val trackManager: TrackManager, val position: Int) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.setPosition(position) }
}
