/*
 * A scope coroutine that runs with the given context and continuation and does not react to its
 * children's cancellation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ResumableSuspendContinuation<T> extends ScopeCoroutine<T> {
    public ResumableSuspendContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public boolean childCancelled(Throwable exception) {
        // Returning false means a failing child neither cancels this coroutine nor is treated as
        // handled here, so sibling children keep running.
        return false;
    }
}
