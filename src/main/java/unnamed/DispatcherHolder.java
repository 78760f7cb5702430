/*
 * Holds one Dispatcher, created once when the class is first loaded.
 */
package unnamed;

public final class DispatcherHolder {

    public static final Dispatcher dispatcher = DispatcherFactory.create();

    public static final Dispatcher getDispatcher() {
        return dispatcher;
    }
}
