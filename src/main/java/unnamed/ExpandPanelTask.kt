package unnamed

/**
 * Stateless task; dispatching it twice calls expandPanel twice on that screen.
 */
class ExpandPanelTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.expandPanel()
    }

}
