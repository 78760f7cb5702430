/*
 * Lets a coroutine DisposableHandle cancel a Future. dispose calls cancel(false), so a task that
 * is already running is not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

public final class FutureDisposableHandle implements DisposableHandle {
    public final Future<?> future;

    public FutureDisposableHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        this.future.cancel(false);
    }

    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
