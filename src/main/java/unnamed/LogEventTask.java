/*
 * Runs as a scheduled task that logs one event through the scheduler's service. The name,
 * category, params and two flags are captured at construction and passed on unchanged. The
 * timestamp passed on comes from the constructor argument or, when that is null, from
 * ScheduledTask.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Bundle;

public final class LogEventTask extends ScheduledTask {
    public final TaskScheduler service;
    /**
     * Boxed so that it can be null, which selects the inherited timestamp in execute.
     */
    public final Long timestampMillis;
    public final String name;
    public final String category;
    /**
     * Stored by reference, not copied, so changes made to the Bundle before execute runs are what
     * gets passed on.
     */
    public final Bundle params;
    public final boolean persistEvent;
    public final boolean sendImmediately;

    @Override
    public final void execute() {
        long timestamp;
        // A null timestampMillis falls back to the timestamp inherited from ScheduledTask. For
        // example, null gives that timestamp, and 1000L gives 1000.
        if (this.timestampMillis == null) {
            timestamp = super.timestamp;
        } else {
            timestamp = this.timestampMillis;
        }
        // checkNotNull throws NullPointerException when getService returns null, so no event is
        // logged in that case.
        Preconditions.checkNotNull(TaskScheduler.getService(this.service)).logEvent(this.name, this.category, this.params, this.persistEvent, this.sendImmediately, timestamp);
    }

    public LogEventTask(TaskScheduler service, Long timestampMillis, String name, String category, Bundle params, boolean persistEvent, boolean sendImmediately) {
        super(service, true);
        this.service = service;
        this.timestampMillis = timestampMillis;
        this.name = name;
        this.category = category;
        this.params = params;
        this.persistEvent = persistEvent;
        this.sendImmediately = sendImmediately;
    }
}
