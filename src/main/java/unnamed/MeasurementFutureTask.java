/*
 * FutureTask that runs a wrapped job for a MeasurementExecutor and reports any failure before
 * recording it. The exception goes to the tag manager's uncaught-exception handler if one is set.
 * Otherwise it is logged at error level under the "GAv4" tag, when that level is enabled.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class MeasurementFutureTask extends FutureTask {
    public final MeasurementExecutor tagManager;

    public MeasurementFutureTask(MeasurementExecutor executor, Runnable wrappedJob, Object result) {
        super(wrappedJob, result);
        this.tagManager = executor;
    }

    @Override
    public final void setException(Throwable throwable) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = TagManagerInstance.getUncaughtExceptionHandler(this.tagManager.tagManager);
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
        } else if (Log.isLoggable("GAv4", 6)) {
            String message = String.valueOf(throwable);
            // 37 is the length of the fixed prefix, so the builder never needs to grow.
            StringBuilder builder = new StringBuilder(message.length() + 37);
            builder.append("MeasurementExecutor: job failed with ");
            builder.append(message);
            Log.e("GAv4", builder.toString());
        }
        // The exception is always stored afterwards, so get() still throws ExecutionException to
        // callers.
        super.setException(throwable);
    }
}
