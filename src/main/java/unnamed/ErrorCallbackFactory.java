package unnamed;

public final class ErrorCallbackFactory implements l02<ErrorCallback2>
{
    public final ErrorCallbackModule module;
    public final rp5<NetworkApi> provider;
    
    public ErrorCallbackFactory(final ErrorCallbackModule module, final rp5<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public static ErrorCallbackFactory create(final ErrorCallbackModule errorCallbackModule, final rp5<NetworkApi> provider) {
        return new ErrorCallbackFactory(errorCallbackModule, provider);
    }
    
    public static ErrorCallback2 provideErrorCallback(final ErrorCallbackModule errorCallbackModule, final NetworkApi networkApi) {
        return lh5.e(errorCallbackModule.provideErrorCallback(networkApi));
    }
    
    @Override
    public ErrorCallback2 get() {
        return provideErrorCallback(this.module, this.provider.get());
    }
}
