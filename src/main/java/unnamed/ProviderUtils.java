/*
 * Returns the varargs array as it was passed, without copying it.
 */
package unnamed;

public final class ProviderUtils {
    public static ProviderEntry[] arrayOf(ProviderEntry... providers) {
        return providers;
    }
}
