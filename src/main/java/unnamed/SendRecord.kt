/*
 * Holds a CourierOrder, which this file calls Route, and passes it to showRoute on dispatch.
 */
package unnamed

import unnamed.CourierOrder as Route

internal class SendRecord(val trackManager: TrackManager, val route: Route) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) { tracker.showRoute(route) }
}
