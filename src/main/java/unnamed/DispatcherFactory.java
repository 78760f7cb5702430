/*
 * Builds a fresh Dispatcher on every create() call, so no instance is shared between callers.
 */
package unnamed;

public final class DispatcherFactory {
    public static Dispatcher create() {
        return new Dispatcher();
    }
}
