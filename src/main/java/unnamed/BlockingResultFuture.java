/*
 * Lets a caller block until a task reports success, cancellation or failure. Each of the three
 * callbacks releases the same one-count latch, so whichever arrives first wakes every waiter, and
 * later callbacks change nothing.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingResultFuture implements TaskListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    public BlockingResultFuture(TaskMarker marker) {}

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception error) {
        latch.countDown();
    }

    public final void await() {
        try {
            // Waits with no time limit; an interruption comes back unchecked through sneakyThrow
            // instead of being declared.
            latch.await();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
