/*
 * An Executor wrapper that hands each task to the wrapped executor inside a SafeRunnable. Any
 * Exception a task throws is logged under the "Executor" tag and swallowed.
 */
package unnamed;

import java.util.concurrent.Executor;

public class LoggingExecutor implements Executor {

    public final Executor executor;

    public LoggingExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(new SafeRunnable(runnable));
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable delegate;

        public SafeRunnable(Runnable runnable) {
            this.delegate = runnable;
        }

        @Override
        public void run() {
            try {
                this.delegate.run();
            } catch (Exception e) {
                Logger.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
