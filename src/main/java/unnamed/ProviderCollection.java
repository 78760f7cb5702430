/*
 * Exposes a fixed array holding one ProviderEntry from ProviderSource.create, which getProviders
 * returns as the same shared array each time.
 */
package unnamed;

public final class ProviderCollection implements ProviderModule {

    public static final ProviderEntry[] PROVIDERS = ProviderUtils.arrayOf(
            ProviderSource.create()
    );

    @Override
    public ProviderEntry[] getProviders() {
        return PROVIDERS;
    }
}
