/*
 * Ignores every argument and always returns null from create.
 */
package unnamed;

public final class NullResultFactory<T> {

    public static Object create(ParamsHolder stateManager, Object initial, Object current, Object lastSent) {
        return null;
    }
}
