package unnamed;

public final class ErrorCallbackProviderFactory implements Provider2<ErrorCallback2> {
    public final ApiServicesModule module;
    public final Provider5<NetworkApi> provider;

    public ErrorCallbackProviderFactory(ApiServicesModule module, Provider5<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ErrorCallbackProviderFactory create(ApiServicesModule module, Provider5<NetworkApi> provider) {
        return new ErrorCallbackProviderFactory(module, provider);
    }

    public static ErrorCallback2 provideInstance(ApiServicesModule module, NetworkApi networkApi) {
        return Preconditions5.e(module.createErrorCallback(networkApi));
    }

    @Override
    public ErrorCallback2 get() {
        return provideInstance(this.module, this.provider.get());
    }
}
