package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The module giving the background executor (ExecutorFactory): one worker thread, tasks in order.
 */
public final class ExecutorModule {
    public static Executor executor() {
        return Executors.newSingleThreadExecutor();
    }
}
