package unnamed;

public final class ProviderCollection implements ProviderModule {

    public static final ProviderFactory[] PROVIDERS = ProviderUtils.arrayOf(
            ProviderSource.create()
    );

    @Override
    public ProviderFactory[] getProviders() {
        return PROVIDERS;
    }
}
