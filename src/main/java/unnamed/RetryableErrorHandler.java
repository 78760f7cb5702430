/*
 * A coroutine Job that also reports whether it can be retried and whether a given failure should
 * be retried.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface RetryableErrorHandler extends Job {
    boolean isRetryable();

    boolean shouldRetry(Throwable cause);
}
