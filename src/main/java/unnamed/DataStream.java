package unnamed;

/**
 * The stream a SourceConfig carries (no member of it is read).
 */
public interface DataStream<T> {
}
