package unnamed;

public final class ModelFactory4 implements Provider2<BreaksRepository> {

    public final Provider5<BreaksRestApi> dataProvider;
    public final Provider5<FeatureCheck> gatewayProvider;

    public ModelFactory4(Provider5<BreaksRestApi> dataProvider, Provider5<FeatureCheck> gatewayProvider) {
        this.dataProvider = dataProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ModelFactory4 create(Provider5<BreaksRestApi> dataProvider, Provider5<FeatureCheck> gatewayProvider) {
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
