/*
 * Process-wide TaskExecutor singleton that forwards posting to the main thread, main-thread checks
 * and disk I/O to a delegate, which is a DefaultTaskExecutor from construction. The two static
 * Executors look up the singleton on each execute, so they always route through its current
 * primary delegate.
 */
package unnamed;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class TaskExecutorHolder extends TaskExecutor {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile TaskExecutorHolder sInstance = null;
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutorHolder.getInstance().postToMainThread(command);
        }
    };
    public TaskExecutor primaryDelegate;
    public TaskExecutor secondaryDelegate;
    public static final Executor ioExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutorHolder.getInstance().executeOnDiskIO(command);
        }
    };

    public TaskExecutorHolder() {
        DefaultTaskExecutor defaultTaskScheduler = new DefaultTaskExecutor();
        this.secondaryDelegate = defaultTaskScheduler;
        this.primaryDelegate = defaultTaskScheduler;
    }

    /**
     * The fast path returns without locking once the instance exists. The second null check inside
     * the lock stops two racing threads from each creating one.
     */
    public static TaskExecutorHolder getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (TaskExecutorHolder.class) {
            if (sInstance == null) {
                sInstance = new TaskExecutorHolder();
            }
        }
        return sInstance;
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        this.primaryDelegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return this.primaryDelegate.isMainThread();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.primaryDelegate.executeOnDiskIO(runnable);
    }
}
