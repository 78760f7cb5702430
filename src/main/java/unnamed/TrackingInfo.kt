package unnamed

/** The tracking state a tracking event is about. */
class TrackingInfo
