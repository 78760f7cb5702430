package unnamed

/** The beacon an event-log event is about. */
class BeaconInfo
