/*
 * A Deferred built on kotlinx's AbstractCoroutine. The value the coroutine completes with is what
 * await, getCompleted and the onAwait select clause hand out, each by delegating to
 * AbstractCoroutine's internal helpers. The lazy subclass holds its block as an unstarted
 * continuation and resumes it only when the job starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.selects.SelectClause1;

/** A coroutine `CoroutineBuilders.async` starts (kotlinx's own is private): its result is awaited. */
public class DeferredCoroutine<T> extends AbstractCoroutine<T> implements Deferred<T> {
    public DeferredCoroutine(CoroutineContext parentContext, boolean active) {
        // The middle true attaches this coroutine to the parent job found in parentContext. With
        // active false, the coroutine stays new until it is started.
        super(parentContext, true, active);
    }

    @Override
    public T getCompleted() {
        // Throws if the coroutine has not completed yet, and rethrows its failure if it completed
        // exceptionally.
        return (T) getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public Object await(Continuation<? super T> continuation) {
        return awaitInternal((Continuation) continuation);
    }

    @Override
    public SelectClause1<T> getOnAwait() {
        return (SelectClause1<T>) getOnAwaitInternal();
    }
}

/** Started lazily: the block runs once the coroutine is started or awaited. */
final class LazyDeferredCoroutine<T> extends DeferredCoroutine<T> {
    private final Continuation<Unit> continuation;

    LazyDeferredCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        // The continuation is created unintercepted, with this coroutine as both receiver and
        // completion, so the block does not run until onStart resumes it.
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        // The job calls onStart once, when it first moves from new to active, for example on
        // start() or await().
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
