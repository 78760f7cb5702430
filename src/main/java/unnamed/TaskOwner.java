package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The worker IndexedFutureTask's tasks run on: its host, whose log takes their failures, and the
 * counter that numbers them in the order they are made (from Long.MIN_VALUE up).
 */
public final class TaskOwner {
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);

    public final Host host;

    public TaskOwner(Host host) {
        this.host = host;
    }

    public static AtomicLong getTaskCounter() {
        return taskCounter;
    }

    /** What the worker runs for: it gives the log. */
    public interface Host {
        Log getLogger();
    }

    /** The log's error and warning channels. */
    public interface Log {
        Channel error();

        Channel warn();
    }

    /** A log channel: a message, or a message with a value. */
    public interface Channel {
        void log(String message);

        void logValue(String message, Object value);
    }
}
