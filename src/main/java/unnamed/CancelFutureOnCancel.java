/*
 * Cancellation handler that cancels its wrapped Future when invoked with a non-null cause and does
 * nothing otherwise.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;

public final class CancelFutureOnCancel extends CancelHandler {
    public final Future<?> future;

    /**
     * Function-style entry point: casts the cause to Throwable, delegates to the typed overload
     * and returns Unit.
     */
    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(Throwable cause) {
        if (cause != null) {
            // Passing false means a task that is already running is not interrupted.
            this.future.cancel(false);
        }
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
