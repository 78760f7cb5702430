package unnamed;

/**
 * Provider factory: each get() builds a new ActivenessDayDetailsConverter from whatever
 * provider.get() returns, caching nothing.
 */
public final class ProviderFactory2 implements l02<ActivenessDayDetailsConverter> {
    public final rp5<ActivenessDayDetailsBlockMapper> provider;

    public ProviderFactory2(rp5<ActivenessDayDetailsBlockMapper> provider) {
        this.provider = provider;
    }

    public static ProviderFactory2 create(rp5<ActivenessDayDetailsBlockMapper> provider) {
        return new ProviderFactory2(provider);
    }

    public static ActivenessDayDetailsConverter newInstance(ActivenessDayDetailsBlockMapper mapper) {
        return new ActivenessDayDetailsConverter(mapper);
    }

    @Override
    public ActivenessDayDetailsConverter get() {
        return newInstance(this.provider.get());
    }
}
