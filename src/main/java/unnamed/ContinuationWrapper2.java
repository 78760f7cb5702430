package unnamed;

/**
 * Operations on a resumable continuation: state checks, resume attempts and cancellation.
 */
public interface ContinuationWrapper2<R> {
    Object attachHandle(AtomicDescriptor descriptor);

    boolean isActive();

    boolean isCancelled();

    Continuation<R> getContinuation();

    Object tryResume(ListNode.PrepareOperation operation);

    void invokeOnCancellation(DisposeHandle handle);

    void cancelWith(Throwable cause);
}
