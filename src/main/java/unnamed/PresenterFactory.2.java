package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Provider<Presenter2> {

    public final ApiModule module;
    public final Provider<NetworkApi> configProvider;

    public PresenterFactory(ApiModule module, Provider<NetworkApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Presenter2 get() {
        return provideService(this.module, this.configProvider.get());
    }

    public static PresenterFactory create(ApiModule module, Provider<NetworkApi> configProvider) {
        return new PresenterFactory(module, configProvider);
    }

    public static Presenter2 provideService(ApiModule instance, NetworkApi config) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(config));
    }
}
