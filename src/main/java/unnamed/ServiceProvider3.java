package unnamed;

public final class ServiceProvider3 implements Provider2<ErrorCallback2> {

    public final NetworkServiceModule module;
    public final Provider5<NetworkApi> apiProvider;

    public ServiceProvider3(NetworkServiceModule module, Provider5<NetworkApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ServiceProvider3 create(NetworkServiceModule module, Provider5<NetworkApi> apiProvider) {
        return new ServiceProvider3(module, apiProvider);
    }

    public static ErrorCallback2 provideService(NetworkServiceModule instance, NetworkApi api) {
        return Preconditions5.checkNotNullFromProvides(instance.provideErrorCallback(api));
    }

    @Override
    public ErrorCallback2 get() {
        return provideService(module, apiProvider.get());
    }
}
