package unnamed

/**
 * An event task built with the manager (CloseEvent, RefreshEvent, RetryEvent, FooterEvent,
 * ShowContactCardTask): like TrackManager's own tasks it queues itself on creation and, when run,
 * is dispatched to every tracker.
 */
abstract class ListenerTask(trackManager: TrackManager) {
    init {
        trackManager.post(::dispatch)
    }

    abstract fun dispatch(tracker: CourierScreen)
}
