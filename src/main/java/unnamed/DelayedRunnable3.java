package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A task the scope's worker runs once after a delay; scheduling again replaces the pending run.
 */
public abstract class DelayedRunnable3 implements Runnable {
    private final MeasurementScope scope;
    private ScheduledFuture<?> pending;

    protected DelayedRunnable3(MeasurementScope scope) {
        this.scope = scope;
    }

    public final synchronized void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            pending = scope.schedule(this, delayMillis);
        }
    }

    public final synchronized void cancel() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }
}
