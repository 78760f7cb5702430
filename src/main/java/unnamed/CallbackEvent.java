package unnamed;

/** The event an EventCallback is told of (no member of it is read). */
public final class CallbackEvent {
}
