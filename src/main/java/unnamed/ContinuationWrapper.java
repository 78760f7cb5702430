/*
 * Continuation that forwards every resume to a wrapped continuation while reporting its own
 * CoroutineContext. It joins coroutine stack traces only through the wrapped frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation<? super T> continuation, CoroutineContext coroutineContext) {
        // Unchecked cast that widens the caller's Continuation<? super T> so resumeWith can
        // forward to it directly.
        this.delegate = (Continuation<T>) continuation;
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    // The wrapped continuation, if it is itself a stack frame.
    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public void resumeWith(Object obj) {
        // The result is passed on unchanged, and the stored context plays no part here.
        this.delegate.resumeWith(obj);
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // Adds no element of its own to a stack trace.
        return null;
    }
}
