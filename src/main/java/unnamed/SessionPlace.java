package unnamed;

/** An event the measurement service makes and handles (EventLoggingTask); no member read. */
public final class SessionPlace {
}
