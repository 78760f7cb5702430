package unnamed;

import kotlin.coroutines.Continuation;

/**
 * may retry after exception in some cases
 */
public interface RetryPolicy {
    /**
     * Decides from the attempt number and failure. The answer is delivered through the
     * continuation.
     */
    Object shouldRetry(int attempt, Throwable throwable, Continuation<? super Boolean> continuation);

    long getDelayMillis();
}
