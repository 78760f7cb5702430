/*
 * Holds the measurement client's shared resources: the context, an "FA" log, one shared
 * preferences editor and a single worker thread. The factory records the worker's thread so
 * verifyState can tell whether a caller is on it. Tasks enter through post or schedule and run one
 * at a time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The measurement client's scope: its context, its log (the device log under "FA"), its stored
 * state and its one worker thread (named by MeasurementThreadFactory), on which its tasks run.
 */
public class MeasurementScope {
    private final Context context;
    private final MeasurementLog logger = new MeasurementLog("FA");
    private final SharedPreferences.Editor store;
    private final ScheduledExecutorService worker;
    private volatile Thread workerThread;

    public MeasurementScope(Context context, MeasurementService service) {
        // Keeps the application context when there is one, and falls back to the given context
        // when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // One editor is created here and shared, so changes from every caller pile up in it until
        // one of them commits.
        this.store = this.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE).edit();
        ThreadFactory threads = new MeasurementThreadFactory(service);
        // The factory hook stores each thread it creates in workerThread, which verifyState
        // compares against. The executor creates its thread only when the first task arrives.
        this.worker = Executors.newSingleThreadScheduledExecutor(runnable -> workerThread = threads.newThread(runnable));
    }

    public Context getContext() {
        return context;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public MeasurementLog getLogger() {
        return logger;
    }

    /** The stored state's pending changes; commit() writes them. */
    public SharedPreferences.Editor getStore() {
        return store;
    }

    /** Throws unless called on the worker thread. */
    public void verifyState() {
        // Until the first task is posted, workerThread is still null, so every caller fails this
        // check.
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void post(Runnable task) {
        // Tasks run in submission order on the single worker, so they never overlap.
        worker.execute(task);
    }

    public ScheduledFuture<?> schedule(Runnable task, long delayMillis) {
        // A zero or negative delay runs the task as soon as the worker is free.
        return worker.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** The scope's log, a level at a time. */
    public static final class MeasurementLog {
        private final String tag;

        MeasurementLog(String tag) {
            this.tag = tag;
        }

        public Level verbose() {
            // Each call builds a new Level that pairs the tag with one priority.
            return new Level(tag, Log.VERBOSE);
        }

        public Level info() {
            return new Level(tag, Log.INFO);
        }

        public Level warning() {
            return new Level(tag, Log.WARN);
        }

        public Level error() {
            return new Level(tag, Log.ERROR);
        }
    }

    /** One log level. */
    public static final class Level {
        private final String tag;
        private final int priority;

        Level(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            // Log.println writes at the given priority without checking Log.isLoggable.
            Log.println(priority, tag, message);
        }

        public void logWith(String message, Object value) {
            // The message and value are joined with ": ", so a null value prints as "message:
            // null".
            Log.println(priority, tag, message + ": " + value);
        }
    }
}
