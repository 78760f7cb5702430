/*
 * Runnable that calls TaskScheduler.runScheduled with its owner and the timestamp fixed at
 * construction.
 */
package unnamed;

public final class TimedCallTask implements Runnable {
    public final TaskScheduler owner;
    public final long timestamp;

    public TimedCallTask(TaskScheduler owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        TaskScheduler.runScheduled(this.owner, this.timestamp);
    }
}
