/*
 * Makes a new ProviderEntry on each call to create.
 */
package unnamed;

public final class ProviderSource {
    public static ProviderEntry create() {
        return new ProviderEntry();
    }
}
