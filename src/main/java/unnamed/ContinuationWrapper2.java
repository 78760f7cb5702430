/*
 * Declares operations on a wrapper around a Kotlin Continuation: reading active and cancelled
 * state, exposing the continuation, trying a resume, and registering or triggering cancellation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

public interface ContinuationWrapper2<R> {
    Object attachHandle(AtomicDescriptor descriptor);

    boolean isActive();

    boolean isCancelled();

    Continuation<R> getContinuation();

    Object tryResume(ListNode.PrepareOperation operation);

    void invokeOnCancellation(DisposableHandle handle);

    void cancelWith(Throwable cause);
}
