/*
 * Provides a GlobalRouter by asking CiceroneModule to build one from the wrapper its provider
 * returns. Each get calls the module again, with no caching here, and the static create and
 * provideConfig let callers do the same without an instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigProviderFactory implements Provider<GlobalRouter> {
    public final CiceroneModule module;

    public final Provider<Wrapper<GlobalRouter>> provider;

    public ConfigProviderFactory(CiceroneModule module, Provider<Wrapper<GlobalRouter>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ConfigProviderFactory create(CiceroneModule module, Provider<Wrapper<GlobalRouter>> provider) {
        return new ConfigProviderFactory(module, provider);
    }

    public static GlobalRouter provideConfig(CiceroneModule module, Wrapper<GlobalRouter> wrapper) {
        GlobalRouter config = module.provideRouter(wrapper);
        // A null router from the module throws here instead of spreading into the graph.
        return Preconditions.checkNotNullFromProvides(config);
    }

    @Override
    public GlobalRouter get() {
        return provideConfig(module, provider.get());
    }
}
