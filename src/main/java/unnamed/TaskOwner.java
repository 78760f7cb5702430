package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The worker IndexedFutureTask's tasks run on: its host (the measurement client's scope, whose log
 * takes their failures) and the counter that numbers them in the order they are made (from
 * Long.MIN_VALUE up).
 */
public final class TaskOwner {
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);

    public final MeasurementScope host;

    public TaskOwner(MeasurementScope host) {
        this.host = host;
    }

    public static AtomicLong getTaskCounter() {
        return taskCounter;
    }
}
