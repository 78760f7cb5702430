/*
 * Runnable base that records the owner clock's current and elapsed times at construction and, when
 * run, either skips or calls execute.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {

    public final boolean isSilent;
    public final TaskScheduler owner;
    public final long timestamp;
    public final long elapsedTimestamp;

    public ScheduledTask(TaskScheduler owner) {
        // Defaults isSilent to true.
        this(owner, true);
    }

    public ScheduledTask(TaskScheduler owner, boolean isSilent) {
        this.owner = owner;
        this.timestamp = owner.clock.currentTime();
        this.elapsedTimestamp = owner.clock.elapsedTime();
        this.isSilent = isSilent;
    }

    public abstract void execute();

    public void onComplete() {

    }

    @Override
    public final void run() {
        // A skipped task and a task whose execute throws an Exception both get onComplete, but run
        // does not call it after a successful execute. Errors are not caught here.
        if (TaskScheduler.shouldSkip(this.owner)) {
            onComplete();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            TaskScheduler.handleException(this.owner, e, false, this.isSilent);
            onComplete();
        }
    }
}
