/*
 * A Runnable that replays one stored payload into a ResultOwner. run applies content, sets the
 * owner's time to timeMillis, then passes the same content, retryCount and interval to
 * ResultOwner.scheduleTask, forwarding enabled unchanged.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final ResultOwner me;
    public final ConsentSettings content;
    public final long timeMillis;
    public final int retryCount;
    public final long interval;

    public DeferredTask(ResultOwner me, ConsentSettings content, long timeMillis, int retryCount, long interval, boolean enabled) {
        this.me = me;
        this.content = content;
        this.timeMillis = timeMillis;
        this.retryCount = retryCount;
        this.interval = interval;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.me.applyPayload(this.content);
        this.me.setTimeMillis(this.timeMillis, false);
        ResultOwner.scheduleTask(this.me, this.content, this.retryCount, this.interval, true, enabled);
    }

    /**
     * Although declared after run, this field is final and set in the constructor like the others.
     */
    public final boolean enabled;
}
