package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<Wrapper<AppRouter>> {
    public final CiceroneModule module;
    public final Provider<AppSettings> contextProvider;

    public RepositoryFactory(CiceroneModule module, Provider<AppSettings> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static RepositoryFactory create(CiceroneModule module, Provider<AppSettings> contextProvider) {
        return new RepositoryFactory(module, contextProvider);
    }

    public static Wrapper<AppRouter> provideInstance(CiceroneModule module, AppSettings appSettings) {
        return lh5.e(module.createCicerone(appSettings));
    }

    @Override
    public Wrapper<AppRouter> get() {
        // Each call reads the settings provider and calls createCicerone again; nothing is cached
        // here.
        return provideInstance(this.module, this.contextProvider.get());
    }
}
