/*
 * Keeps a string-to-string Map and hands it to showApplications on dispatch.
 */
package unnamed

class ShowApplicationsTask(trackManager: TrackManager, private val value : Map<String, String>) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showApplications(value)
    }

}
