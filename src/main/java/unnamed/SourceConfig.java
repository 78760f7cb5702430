/*
 * Immutable holder for a data stream together with its buffer size, scheduler and error handler.
 */
package unnamed;

public final class SourceConfig<T> {
    public final DataStream<T> source;
    public final int bufferSize;
    public final Scheduler scheduler;
    public final ErrorHandler errorHandler;

    public SourceConfig(DataStream<? extends T> source, int bufferSize, Scheduler scheduler, ErrorHandler errorHandler) {
        // The unchecked cast lets a stream of a subtype of T be stored as DataStream<T>; the same
        // object is kept.
        this.source = (DataStream<T>) source;
        this.bufferSize = bufferSize;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
    }
}
