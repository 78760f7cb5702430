package unnamed;

/**
 * @param <T> value that can be consumed by consumer.
 */
public interface ValueConsumer<T> {

    /**
     * Called with each value delivered to the consumer. Returns nothing.
     */
    void accept(T value);

}
