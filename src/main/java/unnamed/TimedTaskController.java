/*
 * Keeps one delayed zca task for a uda host, posting it on schedule and removing it again on
 * cancel.
 */
package unnamed;

public final class TimedTaskController {
    public zca delayedTask;
    public final uda host;

    public TimedTaskController(uda hostEvents) {
        host = hostEvents;
    }

    public final void schedule(long delayMs) {
        // Each schedule overwrites delayedTask, so cancel only reaches the latest task.
        delayedTask = new zca(this, host.a.c().a(), delayMs);
        uda.o(host).postDelayed(delayedTask, 2000L);
    }

    public final void cancel() {
        host.h();
        zca event = this.delayedTask;
        if (event != null) {
            uda.o(host).removeCallbacks(event);
        }
        host.a.F().q.a(false);
    }
}
