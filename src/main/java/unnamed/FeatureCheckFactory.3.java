package unnamed;

public final class FeatureCheckFactory implements l02<FeatureCheck> {
    public final GatewayClient gatewayClient;
    public final rp5<NetworkApi> networkApiProvider;

    public FeatureCheckFactory(GatewayClient gatewayClient, rp5<NetworkApi> networkApiProvider) {
        this.gatewayClient = gatewayClient;
        this.networkApiProvider = networkApiProvider;
    }

    public static FeatureCheckFactory create(GatewayClient gatewayClient, rp5<NetworkApi> networkApiProvider) {
        return new FeatureCheckFactory(gatewayClient, networkApiProvider);
    }

    /**
     * Static, so it runs without a factory instance.
     */
    public static FeatureCheck provideGateway(GatewayClient gatewayClient, NetworkApi networkApi) {
        return lh5.e(gatewayClient.createGateway(networkApi));
    }

    /**
     * Each call fetches NetworkApi from the provider again and calls createGateway again; this
     * factory caches nothing.
     */
    @Override
    public FeatureCheck get() {
        return provideGateway(this.gatewayClient, this.networkApiProvider.get());
    }
}
