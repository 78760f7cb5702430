/*
 * Event that adds an integer status, a long timestamp, a title and a description to the code and
 * message passed to EventBase.
 */
package unnamed;

public final class TimedEvent extends EventBase {

    public final int status;

    public final long timestamp;

    public final String title;

    public final String description;

    public TimedEvent(int code, String message, int status, long timestamp, String title, String description) {
        super(code, message);
        this.status = status;
        this.timestamp = timestamp;
        this.title = title;
        this.description = description;
    }
}
