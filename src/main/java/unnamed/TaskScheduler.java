package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * The measurement SDK's client as its tasks (ScheduledTask) see it: the clock they stamp
 * themselves with, and whether collection failed to start (then no task runs).
 */
public class TaskScheduler {
    public final Clock clock;
    public boolean failed;

    public TaskScheduler(Clock clock) {
        this.clock = clock;
    }

    /**
     * The SDK's service the tasks call; none loads here (the app ships no measurement module), so a
     * task that needs it fails and ends through its completion path.
     */
    public MeasurementSdkService service;

    public static MeasurementSdkService getService(TaskScheduler scheduler) {
        return scheduler.service;
    }

    public static MeasurementSdkService resolveService(TaskScheduler scheduler) {
        return scheduler.service;
    }

    public static boolean shouldSkip(TaskScheduler scheduler) {
        return scheduler.failed;
    }

    /**
     * A task's failure: fatal ones stop all later tasks; silent ones are not logged.
     */
    public static void handleException(TaskScheduler scheduler, Exception e, boolean fatal, boolean silent) {
        scheduler.failed |= fatal;
        if (fatal) {
            Log.w("TaskScheduler", "Data collection startup failed. No data will be collected.", e);
        } else if (!silent) {
            Log.w("TaskScheduler", "Error with data collection. Data lost.", e);
        }
    }

    public interface Clock {
        long currentTime();

        long elapsedTime();

        Clock SYSTEM = new Clock() {
            @Override
            public long currentTime() {
                return System.currentTimeMillis();
            }

            @Override
            public long elapsedTime() {
                return SystemClock.elapsedRealtime();
            }
        };
    }
}
