package unnamed;

public final class BreaksApiFactory implements l02<BreaksApi>
{
    public final PaymentModule module;
    public final rp5<NetworkApi> provider;
    
    public BreaksApiFactory(final PaymentModule module, final rp5<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public static BreaksApiFactory create(final PaymentModule paymentModule, final rp5<NetworkApi> provider) {
        return new BreaksApiFactory(paymentModule, provider);
    }
    
    public static BreaksApi provideBreaksApi(final PaymentModule paymentModule, final NetworkApi networkApi) {
        return lh5.e(paymentModule.provideBreaksApi(networkApi));
    }
    
    @Override
    public BreaksApi get() {
        return provideBreaksApi(this.module, this.provider.get());
    }
}
