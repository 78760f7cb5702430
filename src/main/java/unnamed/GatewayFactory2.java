package unnamed;

/**
 * Provides AuthorizationRepository from GatewayModule. apiProvider is asked on every get, and the
 * result passes through lh5.e.
 */
public final class GatewayFactory2 implements l02<AuthorizationRepository> {
    public final GatewayModule module;
    public final rp5<NetworkApi> apiProvider;

    public GatewayFactory2(GatewayModule source, rp5<NetworkApi> provider) {
        this.module = source;
        this.apiProvider = provider;
    }

    public static GatewayFactory2 create(GatewayModule source, rp5<NetworkApi> provider) {
        return new GatewayFactory2(source, provider);
    }

    public static AuthorizationRepository provide(GatewayModule gatewayModule, NetworkApi networkApi) {
        return lh5.e(gatewayModule.provideRepository(networkApi));
    }

    @Override
    public AuthorizationRepository get() {
        return provide(module, apiProvider.get());
    }
}
