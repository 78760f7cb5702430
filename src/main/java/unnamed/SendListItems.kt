/*
 * Holds a BeaconInfo and a string list, and passes both to showEventLog on dispatch.
 */
package unnamed

internal class SendListItems(val trackManager: TrackManager, val beacon: BeaconInfo, val items: List<String>) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showEventLog(beacon, items) }
}
