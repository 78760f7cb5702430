/*
 * Serves one static array, built at class load, to every getProviders call.
 */
package unnamed;

public final class InitializerProviders implements ProviderSource {
    public static final ProviderType[] providers = ProviderArrays.of(DefaultProviders.get());

    @Override
    public ProviderType[] getProviders() {
        return providers;
    }
}
