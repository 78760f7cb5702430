/*
 * Declares how to run a block, or resume a continuation, after a delay in milliseconds;
 * DefaultHelper supplies a fallback for schedule.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public interface DelayedScheduler {
    DisposableHandle schedule(long timeMillis, Runnable block, CoroutineContext context);

    void scheduleResumeAfter(long timeMillis, Continuation<? super Unit> continuation);

    final class DefaultHelper {
        /**
         * The scheduler argument is ignored; the block is handed to the coroutine library's shared
         * default delay, which runs it after timeMillis.
         */
        public static DisposableHandle scheduleDelayed(DelayedScheduler scheduler, long timeMillis, Runnable block,
                CoroutineContext context) {
            return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
        }
    }
}
