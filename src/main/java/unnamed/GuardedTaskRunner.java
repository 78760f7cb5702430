/*
 * Registers a listener with a service. Only when b() allows it, the completion is wrapped with the
 * stored context in a km9, and that wrapper is passed to service.n0 together with the key taken
 * from the task.
 */
package unnamed;

public final class GuardedTaskRunner extends dn9 {
    public final oh2 context;
    public final hh3 task;

    public GuardedTaskRunner(oh2 context, hh3 task) {
        super();
        this.context = context;
        this.task = task;
    }

    @Override
    public final void a(Object client, Object result) {
        vo9 service = (vo9) client;
        gx7 completion = (gx7) result;
        if (!b()) {
            return;
        }
        oh2 listenerContext = this.context;
        km9 wrapper = new km9(listenerContext, completion);
        try {
            hh3.a listenerKey = this.task.b();
            // A null key ends the call and leaves the completion untouched.
            if (listenerKey == null) {
                return;
            }
            service.n0(listenerKey, wrapper);
        } catch (RuntimeException e) {
            completion.d(e);
        }
    }
}
