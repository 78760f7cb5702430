package unnamed

/** The request a request event is about. */
class RequestModel
