package unnamed;

public final class BreaksApiFactory implements l02<BreaksRestApi>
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
    
    public static BreaksRestApi provideBreaksApi(final PaymentModule paymentModule, final NetworkApi networkApi) {
        return lh5.e(paymentModule.provideBreaksApi(networkApi));
    }
    
    @Override
    public BreaksRestApi get() {
        return provideBreaksApi(this.module, this.provider.get());
    }
}
