package unnamed;

/**
 * Continuation that forwards every result to delegate while reporting its own context instead of
 * the delegate's.
 */
public final class ContinuationWrapper<T> implements pz0<T>, t01 {
    public final pz0<T> delegate;
    public final j01 context;

    public ContinuationWrapper(pz0<? super T> continuation, j01 coroutineContext) {
        // Unchecked cast. Values only flow into delegate, so a pz0 of any supertype of T accepts
        // them.
        this.delegate = (pz0<T>) continuation;
        this.context = coroutineContext;
    }

    @Override
    public j01 getContext() {
        return this.context;
    }

    // The wrapped continuation, if it is itself a stack frame.
    @Override
    public t01 h() {
        pz0<T> continuation = this.delegate;
        if (continuation instanceof t01) {
            return (t01) continuation;
        }
        return null;
    }

    @Override
    public void p(Object obj) {
        this.delegate.p(obj);
    }
}
