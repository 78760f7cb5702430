package unnamed;

import java.util.concurrent.Executor;

public class TaskExecutorHolder extends TaskScheduler {
    public static volatile TaskExecutorHolder sInstance = null;
    /**
     * Looks up the singleton on every execute, so a replaced delegate applies to later commands.
     */
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutorHolder.getInstance().postToPrimary(command);
        }
    };
    public TaskScheduler primaryDelegate;
    public TaskScheduler secondaryDelegate;
    public static final Executor ioExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutorHolder.getInstance().postToSecondary(command);
        }
    };

    /**
     * Both delegates start as the same DefaultTaskScheduler instance.
     */
    public TaskExecutorHolder() {
        DefaultTaskScheduler defaultTaskScheduler = new DefaultTaskScheduler();
        this.secondaryDelegate = defaultTaskScheduler;
        this.primaryDelegate = defaultTaskScheduler;
    }

    /**
     * Double-checked locking; sInstance is volatile, so a thread that sees it non-null also sees a
     * fully constructed holder.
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
    public void postToPrimary(Runnable runnable) {
        this.primaryDelegate.postToPrimary(runnable);
    }

    @Override
    public boolean isActive() {
        return this.primaryDelegate.isActive();
    }

    @Override
    public void postToSecondary(Runnable runnable) {
        this.primaryDelegate.postToSecondary(runnable);
    }
}
