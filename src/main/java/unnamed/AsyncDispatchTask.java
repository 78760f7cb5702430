/*
 * Packs the arguments of one DispatchManager.dispatch call so it can run later on whichever thread
 * receives this Runnable. run passes the five fields through unchanged, with null as the last
 * argument, and the fields never change after construction.
 */
package unnamed;

public final class AsyncDispatchTask implements Runnable {

    public final DispatchManager owner;
    public final DispatchCallback primaryCallback;
    public final DispatchCallback secondaryCallback;
    public final long timeoutMillis;
    public final boolean notifyOnly;

    public AsyncDispatchTask(
        DispatchManager owner,
        DispatchCallback primaryCallback,
        DispatchCallback secondaryCallback,
        long timeoutMillis,
        boolean notifyOnly
    ) {
        this.owner = owner;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.timeoutMillis = timeoutMillis;
        this.notifyOnly = notifyOnly;
    }

    @Override
    public final void run() {
        DispatchManager.dispatch(owner, primaryCallback, secondaryCallback, timeoutMillis, notifyOnly, null);
    }

}
