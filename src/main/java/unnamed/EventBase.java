package unnamed;

/**
 * An event's code and message, which TimedEvent hands on.
 */
public abstract class EventBase {
    public final int code;
    public final String message;

    public EventBase(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
