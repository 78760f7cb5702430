package unnamed

/** The body an [ApiRequest] carries (none: its builder gives null). */
interface RequestPayload
