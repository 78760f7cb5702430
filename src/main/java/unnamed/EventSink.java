/*
 * Adds and removes listeners, and offers release to tear the sink down.
 */
package unnamed;

public interface EventSink {
    void addListener(EventListener listener);

    void removeListener(EventCallback listener);

    void release();
}
