/*
 * Runnable that captures a scheduler, a tag and a delay and, when run, passes all three to
 * SessionScheduler.dispatch. This lets the dispatch be handed to anything that accepts a Runnable.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final SessionScheduler owner;
    public final String tag;
    public final long delayMillis;

    public ScheduledRunnable(SessionScheduler owner, String tag, long delayMillis) {
        this.owner = owner;
        this.tag = tag;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        SessionScheduler.dispatch(this.owner, this.tag, this.delayMillis);
    }
}
