/*
 * Dagger factory that asks a CiceroneModule to build a Wrapper of GlobalRouter from a
 * RemoteConfig2. Each get() reads the provider and calls createCicerone again, and a null result
 * throws through checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<Wrapper<GlobalRouter>> {
    public final CiceroneModule module;
    public final Provider<RemoteConfig2> contextProvider;

    public RepositoryFactory(CiceroneModule module, Provider<RemoteConfig2> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static RepositoryFactory create(CiceroneModule module, Provider<RemoteConfig2> contextProvider) {
        return new RepositoryFactory(module, contextProvider);
    }

    public static Wrapper<GlobalRouter> provideInstance(CiceroneModule module, RemoteConfig2 appSettings) {
        return Preconditions.checkNotNullFromProvides(module.createCicerone(appSettings));
    }

    @Override
    public Wrapper<GlobalRouter> get() {
        // The provider is read on every call, so each wrapper is built from the current settings
        // value.
        return provideInstance(this.module, this.contextProvider.get());
    }
}
