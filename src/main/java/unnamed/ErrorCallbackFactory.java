/*
 * Dagger factory that obtains ErrorCallback2 from NetworkModule7.provideClient, fed with a
 * NetworkApi from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorCallbackFactory implements Factory<ErrorCallback2>
{
    public final NetworkModule7 module;
    public final Provider<NetworkApi> provider;
    
    public ErrorCallbackFactory(final NetworkModule7 module, final Provider<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public static ErrorCallbackFactory create(final NetworkModule7 errorCallbackModule, final Provider<NetworkApi> provider) {
        return new ErrorCallbackFactory(errorCallbackModule, provider);
    }
    
    public static ErrorCallback2 provideErrorCallback(final NetworkModule7 errorCallbackModule, final NetworkApi networkApi) {
        // Throws instead of returning when the module yields null.
        return Preconditions.checkNotNullFromProvides(errorCallbackModule.provideClient(networkApi));
    }
    
    @Override
    public ErrorCallback2 get() {
        // A NetworkApi is fetched from the provider on each call. No ErrorCallback2 is cached
        // here, so repeated calls ask the module again.
        return provideErrorCallback(this.module, this.provider.get());
    }
}
