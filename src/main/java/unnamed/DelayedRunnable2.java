/*
 * Runnable that, when run, hands its captured TaskScheduler and timestamp to
 * TaskScheduler.executeDelayed.
 */
package unnamed;

public final class DelayedRunnable2 implements Runnable {
    public final TaskScheduler owner;
    public final long timestamp;

    public DelayedRunnable2(TaskScheduler owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        TaskScheduler.executeDelayed(this.owner, this.timestamp);
    }
}
