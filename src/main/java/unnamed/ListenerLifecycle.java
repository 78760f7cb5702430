/*
 * Declares start, stop and release steps plus a listener setter; the Helper's attach and detach
 * have empty bodies.
 */
package unnamed;

public interface ListenerLifecycle<L> {
    void start();

    void stop();

    void release();

    void setListener(L listener);

    final class Helper {
        public static <L> void attach(ListenerLifecycle<L> receiver) {
        }

        public static <L> void detach(ListenerLifecycle<L> receiver) {
        }
    }
}
