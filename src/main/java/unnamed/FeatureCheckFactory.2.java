package unnamed;

public final class FeatureCheckFactory implements l02<FeatureCheck>
{
    public final ApiProvidersModule module;
    public final rp5<NetworkApi> provider;
    
    public FeatureCheckFactory(final ApiProvidersModule module, final rp5<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public static FeatureCheckFactory create(final ApiProvidersModule apiProvidersModule, final rp5<NetworkApi> provider) {
        return new FeatureCheckFactory(apiProvidersModule, provider);
    }
    
    public static FeatureCheck provideGateway(final ApiProvidersModule apiProvidersModule, final NetworkApi networkApi) {
        return lh5.e(apiProvidersModule.provideGateway(networkApi));
    }
    
    @Override
    public FeatureCheck get() {
        return provideGateway(this.module, this.provider.get());
    }
}
