/*
 * Dagger factory that supplies BreaksApi by passing a NetworkApi from its provider to
 * PaymentModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BreaksApiFactory implements Factory<BreaksApi>
{
    public final PaymentModule module;
    public final Provider<NetworkApi> provider;
    
    public BreaksApiFactory(final PaymentModule module, final Provider<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public static BreaksApiFactory create(final PaymentModule paymentModule, final Provider<NetworkApi> provider) {
        return new BreaksApiFactory(paymentModule, provider);
    }
    
    public static BreaksApi provideBreaksApi(final PaymentModule paymentModule, final NetworkApi networkApi) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null BreaksApi.
        return Preconditions.checkNotNullFromProvides(paymentModule.provideBreaksApi(networkApi));
    }
    
    @Override
    public BreaksApi get() {
        // Reads the provider again on every call, so whether instances are shared depends on the
        // provider's scope.
        return provideBreaksApi(this.module, this.provider.get());
    }
}
