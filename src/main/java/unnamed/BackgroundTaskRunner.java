/*
 * Runs submitted work one job at a time on the given executor by chaining each new task onto the
 * tail of the previous one with the Play services Tasks API. A lock guards that tail. Each job is
 * followed by a Void continuation that completes whether the job succeeded or failed, so a failure
 * does not block later jobs. A thread-local flag, set by a job queued in the constructor, marks
 * the executor thread that ran it as the worker thread.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class BackgroundTaskRunner {
    public final ThreadLocal<Boolean> backgroundFlag = new ThreadLocal<>();
    public final Executor executor;
    public final Object lock = new Object();
    /**
     * Starts as an already completed task, so the first submission runs as soon as the executor
     * picks it up.
     */
    public Task<Void> lastTask = Tasks.forResult(null);

    public BackgroundTaskRunner(Executor executor) {
        this.executor = executor;
        // Marks the executor's thread as the background worker thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                BackgroundTaskRunner.getBackgroundFlag(BackgroundTaskRunner.this).set(Boolean.TRUE);
            }
        });
    }

    public void assertBackgroundThread() {
        if (!isBackgroundThread()) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    public <T> Task<T> submit(Callable<T> callable) {
        Task<T> i;
        // The lock makes reading and replacing lastTask one step, so two concurrent submissions
        // cannot both chain onto the same tail.
        synchronized (this.lock) {
            i = this.lastTask.continueWith(this.executor, wrapCallable(callable));
            this.lastTask = chainCleanup(i);
        }
        return i;
    }

    public <T> Task<T> submitAsync(Callable<Task<T>> callable) {
        Task<T> k;
        synchronized (this.lock) {
            k = this.lastTask.continueWithTask(this.executor, wrapCallable(callable));
            this.lastTask = chainCleanup(k);
        }
        return k;
    }

    public static ThreadLocal<Boolean> getBackgroundFlag(BackgroundTaskRunner runner) {
        return runner.backgroundFlag;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public final <T> Continuation<Void, T> wrapCallable(final Callable<T> callable) {
        return new Continuation<Void, T>() {
            @Override
            public T then(Task<Void> task) throws Exception {
                return callable.call();
            }
        };
    }

    public final boolean isBackgroundThread() {
        // A thread that never ran the constructor's job has no value set, and null does not equal
        // Boolean.TRUE, so it reports false.
        return Boolean.TRUE.equals(this.backgroundFlag.get());
    }

    public final <T> Task<Void> chainCleanup(Task<T> task2) {
        return task2.continueWith(this.executor, new Continuation<T, Void>() {
            @Override
            public Void then(Task<T> task22) {
                return null;
            }
        });
    }

    public Task<Void> execute(final Runnable runnable) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() {
                runnable.run();
                return null;
            }
        });
    }
}
