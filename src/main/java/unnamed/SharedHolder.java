/*
 * Holds one shared ExecutorSupplier, created when the class is initialized and returned by
 * getInstance.
 */
package unnamed;

public final class SharedHolder {
    public static final ExecutorSupplier instance = new ExecutorSupplier((byte[]) null);

    public static ExecutorSupplier getInstance() {
        return instance;
    }
}
