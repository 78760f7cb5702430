/*
 * Holds one ExecutorSupplier created at class load and shared by every caller.
 */
package unnamed;

public final class SingletonProvider {

    public static final ExecutorSupplier instance = new ExecutorSupplier();

    public static ExecutorSupplier getInstance() {
        return instance;
    }
}
