package unnamed;

import com.google.common.primitives.Ints;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One-off and periodic samples run on the same scheduler thread and are added to a single queue
 * that is safe to use across threads.
 */
public class MemoryMetricCollector {

    public final ConcurrentLinkedQueue<MemoryMetric> metricQueue;
    public final ScheduledExecutorService executor;
    public final Runtime runtime;

    public ScheduledFuture collectionTask = null;
    /**
     * -1 means no periodic task is running, and cancelPeriodicCollection sets it back to this
     * value.
     */
    public long intervalMillis = -1;

    public static final Logger3 LOGGER = Logger3.getInstance();

    public MemoryMetricCollector() {
        this(Executors.newSingleThreadScheduledExecutor(), Runtime.getRuntime());
    }

    public MemoryMetricCollector(final ScheduledExecutorService executor, final Runtime runtime) {
        this.executor = executor;
        this.metricQueue = new ConcurrentLinkedQueue<>();
        this.runtime = runtime;
    }

    /**
     * Push a memory metric to the queue.
     * @param metricSource the source that triggered the collection. We use the timestamp for the metric.
     */
    private void enqueueMetric(MetricSource metricSource) {
        MemoryMetric metric = createMetric(metricSource);

        if (metric != null) {
            metricQueue.add(metric);
        }
    }

    /**
     * Push a memory metric to the queue from the periodic collection.
     * @param metricSource the source that triggered the collection. We use the timestamp for the metric.
     */
    private void enqueuePeriodicMetric(MetricSource metricSource) {
        MemoryMetric metric = createMetric(metricSource);

        if (metric != null) {
            metricQueue.add(metric);
        }
    }

    /**
     * Returns the memory currently used by the runtime.
     */
    public final int getUsedMemory() {
        // Used memory is allocated heap minus its free part. For example, a total of 64 MB with 16
        // MB free gives 48 MB, before the result passes through MemoryUnit.BYTES.convert and
        // Ints.saturatedCast.
        return Ints.saturatedCast(
                MemoryUnit.BYTES.convert(runtime.totalMemory() - runtime.freeMemory())
        );
    }

    /**
     * Queues for collection a memory metric.
     * @param metricSource the source that triggered the collection. We use the timestamp for the metric.
     */
    public void collectOnce(MetricSource metricSource) {
        scheduleCollection(metricSource);
    }

    /**
     * Immediately queue for Collection a metric through the ScheduledExecutorService, it wont run immediately.
     * @param metricSource the source that triggered the collection. We use the timestamp for the metric.
     */
    public final synchronized void scheduleCollection(final MetricSource metricSource) {
        // Even with zero delay the task runs on the executor thread, so the metric is queued after
        // this method returns. A shut-down executor rejects the task, and that is only logged.
        try {
            executor.schedule(
                () -> enqueueMetric(metricSource),
                0,
                TimeUnit.MILLISECONDS
            );
        } catch (RejectedExecutionException e) {
            LOGGER.error("Unable to collect Memory Metric: " + e.getMessage());
        }
    }

    /**
     * Starts periodic collection of metrics, to be queued, it starts executing immediately.
     * @param intervalMillis the interval in milliseconds
     * @param metricSource the source that triggered the start of the collection.
     */
    public final synchronized void startPeriodicCollection(final long intervalMillis, final MetricSource metricSource) {
        this.intervalMillis = intervalMillis;

        // The initial delay is zero, so the first sample is taken at once. scheduleAtFixedRate
        // throws for a period of zero or less. updatePeriod screens that out, but direct callers
        // must do so themselves.
        try {
            collectionTask = executor.scheduleAtFixedRate(
                () -> enqueuePeriodicMetric(metricSource),
                0, intervalMillis, TimeUnit.MILLISECONDS
            );
        } catch (RejectedExecutionException err) {
            LOGGER.error("Unable to start collecting Memory Metrics: " + err.getMessage());
        }
    }

    /**
     * Call to update the period cancels a running task if its period has changed, then starts a new one.
     * @param period interval between beats in ms, if <= 0 it's ignored.
     * @param metricSource the source that triggered the period update.
     */
    public void updatePeriod(final long period, final MetricSource metricSource) {
        // A period of zero or less is ignored and leaves any running collection as it is.
        if (isNonPositive(period)) {
            return;
        }

        // The task restarts only when the period changes. The same period keeps the current
        // schedule and takes no extra immediate sample.
        if (collectionTask != null) {
            if (this.intervalMillis != period) {
                cancelPeriodicCollection();
                startPeriodicCollection(period, metricSource);
            }
        } else {
            startPeriodicCollection(period, metricSource);
        }
    }

    public void cancelPeriodicCollection() {
        if (collectionTask == null) {
            return;
        }

        // cancel(false) lets a sample already running finish, so one more metric may be queued
        // after this.
        collectionTask.cancel(false);
        collectionTask = null;
        intervalMillis = -1;
    }

    public static boolean isNonPositive(long period) {
        return period <= 0;
    }

    public final MemoryMetric createMetric(MetricSource metricSource) {
        // A null source produces no metric, and both enqueue methods then add nothing.
        if (metricSource == null) return null;

        long timestamp = metricSource.getTimestamp();

        return MemoryMetric.newBuilder()
                .setTimestamp(timestamp)
                .setUsedMemory(getUsedMemory())
                .build();
    }
}
