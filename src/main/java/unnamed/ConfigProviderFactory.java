package unnamed;

/**
 * Each get asks the module for a router built from the wrapper the provider currently supplies.
 * Nothing is cached, and a null router fails instead of being injected.
 */
public final class ConfigProviderFactory implements Provider2<GlobalRouter> {
    public final CiceroneModule module;

    public final Provider5<Wrapper<GlobalRouter>> provider;

    public ConfigProviderFactory(CiceroneModule module, Provider5<Wrapper<GlobalRouter>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ConfigProviderFactory create(CiceroneModule module, Provider5<Wrapper<GlobalRouter>> provider) {
        return new ConfigProviderFactory(module, provider);
    }

    public static GlobalRouter provideConfig(CiceroneModule module, Wrapper<GlobalRouter> wrapper) {
        GlobalRouter config = module.provideRouter(wrapper);
        return Preconditions5.checkNotNullFromProvides(config);
    }

    @Override
    public GlobalRouter get() {
        return provideConfig(module, provider.get());
    }
}
