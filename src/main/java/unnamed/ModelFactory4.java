/*
 * Supplies a new BreaksRepoImpl on every get call, pulling a BreaksApi and an
 * AuthorizationRepository from the two injected providers at that moment. newInstance builds one
 * directly from ready values without providers, and create is a static alias for the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ModelFactory4 implements Provider<BreaksRepoImpl> {

    public final Provider<BreaksApi> dataProvider;
    public final Provider<AuthorizationRepository> gatewayProvider;

    public ModelFactory4(Provider<BreaksApi> dataProvider, Provider<AuthorizationRepository> gatewayProvider) {
        this.dataProvider = dataProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ModelFactory4 create(Provider<BreaksApi> dataProvider, Provider<AuthorizationRepository> gatewayProvider) {
        return new ModelFactory4(dataProvider, gatewayProvider);
    }

    public static BreaksRepoImpl newInstance(BreaksApi dataProvider, AuthorizationRepository gatewayProvider) {
        return new BreaksRepoImpl(dataProvider, gatewayProvider);
    }

    @Override
    public BreaksRepoImpl get() {
        return newInstance(dataProvider.get(), gatewayProvider.get());
    }
}
