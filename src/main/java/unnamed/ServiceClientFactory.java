package unnamed;

/**
 * Every get() pulls a NetworkApi from its provider and asks the module for a new ErrorCallback2.
 * Nothing is cached here.
 */
public final class ServiceClientFactory implements Provider2<ErrorCallback2> {
    public final ServiceModule2 module;
    public final Provider5<NetworkApi> dependencyProvider;

    public ServiceClientFactory(ServiceModule2 serviceModule2, Provider5<NetworkApi> provider5) {
        this.module = serviceModule2;
        this.dependencyProvider = provider5;
    }

    public static ServiceClientFactory create(ServiceModule2 serviceModule2, Provider5<NetworkApi> provider5) {
        return new ServiceClientFactory(serviceModule2, provider5);
    }

    /**
     * Static so that code holding its own module and NetworkApi gets the same construction path as
     * get().
     */
    public static ErrorCallback2 provideInstance(ServiceModule2 serviceModule2, NetworkApi networkApi) {
        return Preconditions5.checkNotNullFromProvides(serviceModule2.provideErrorCallback(networkApi));
    }

    @Override
    public ErrorCallback2 get() {
        return provideInstance(this.module, this.dependencyProvider.get());
    }
}
