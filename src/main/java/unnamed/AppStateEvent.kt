package unnamed

/** Posted on the bus when the courier's location status (stale fix, failed sends, mock) may have changed. */
class AppStateEvent : IntBase()
