package unnamed

/**
 * Keeps the map reference; an empty map is forwarded as is.
 */
class ShowApplicationsTask(private val value : Map<String, String>) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showApplications(value)
    }

}
