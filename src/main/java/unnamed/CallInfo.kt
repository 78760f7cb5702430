package unnamed

/** The call a call event is about. */
class CallInfo
