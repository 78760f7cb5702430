package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factories of ExecutorSupplier's single-thread executors: each names its thread
 * after the executor, the background one at the lowest priority.
 */
public final class ThreadFactories {
    public static final ThreadFactory backgroundThreadFactory = runnable -> {
        Thread thread = new Thread(runnable, "background-executor");
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    };

    public static final ThreadFactory ioThreadFactory = runnable -> new Thread(runnable, "io-executor");
}
