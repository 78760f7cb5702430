/*
 * Pairs a coroutine context with a Throwable; all four CoroutineContext operations forward to the
 * wrapped context, so the failure is reachable only through its public field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailedCoroutineContext implements CoroutineContext {
    public final Throwable failure;
    public final CoroutineContext delegate;

    public FailedCoroutineContext(Throwable failure, CoroutineContext context) {
        this.failure = failure;
        this.delegate = context;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Returns the delegate's result directly, so the context this produces, like the one from
        // plus, no longer carries the failure.
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }
}
