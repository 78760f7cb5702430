package unnamed;

import javax.inject.Provider;

public final class ModelFactory4 implements Provider<BreaksRepository> {

    public final Provider<BreaksRestApi> dataProvider;
    public final Provider<FeatureCheck> gatewayProvider;

    public ModelFactory4(Provider<BreaksRestApi> dataProvider, Provider<FeatureCheck> gatewayProvider) {
        this.dataProvider = dataProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ModelFactory4 create(Provider<BreaksRestApi> dataProvider, Provider<FeatureCheck> gatewayProvider) {
        return new ModelFactory4(dataProvider, gatewayProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies and do not need the
     * providers.
     */
    public static BreaksRepository newInstance(BreaksRestApi dataProvider, FeatureCheck gatewayProvider) {
        return new BreaksRepository(dataProvider, gatewayProvider);
    }

    @Override
    public BreaksRepository get() {
        // Both providers are read on every call, so this factory keeps no repository of its own.
        return newInstance(dataProvider.get(), gatewayProvider.get());
    }
}
