package unnamed;

/**
 * When a memory sample is taken (MemoryMetricCollector stamps its metric with it).
 */
public interface MetricSource {
    long getTimestamp();
}
