/*
 * Gives the provider entries a module contributes, as one array.
 */
package unnamed;

public interface ProviderModule {
    ProviderEntry[] getProviders();
}
