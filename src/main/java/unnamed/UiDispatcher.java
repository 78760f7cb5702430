package unnamed;

public final class UiDispatcher extends CoroutineDispatcher {

    public static final UiDispatcher interactor = new UiDispatcher();

    /**
     * Both methods dispatch to DefaultScheduler with the same context. Only the final flag
     * differs: false here, true in h.
     */
    @Override
    public void f(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext(runnable, xx7.g, false);
    }

    @Override
    public void h(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext(runnable, xx7.g, true);
    }
}
