package unnamed;

public final class PresenterFactory implements Provider2<Presenter2> {

    public final ApiModule module;
    public final Provider5<NetworkApi> configProvider;

    public PresenterFactory(ApiModule module, Provider5<NetworkApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Presenter2 get() {
        return provideService(this.module, this.configProvider.get());
    }

    public static PresenterFactory create(ApiModule module, Provider5<NetworkApi> configProvider) {
        return new PresenterFactory(module, configProvider);
    }

    public static Presenter2 provideService(ApiModule instance, NetworkApi config) {
        return Preconditions5.checkNotNullFromProvides(instance.providePresenter(config));
    }
}
