package unnamed;

/**
 * Factory for {@link PrivacyPolicyRepository}.
 */
public final class ServiceFactory8 implements l02<PrivacyPolicyRepository> {

    public final rp5<PrivacyPolicyDataSource> dataSourceProvider;
    public final rp5<FeatureCheck> gatewayProvider;

    public ServiceFactory8(
            final rp5<PrivacyPolicyDataSource> dataSourceProvider,
            final rp5<FeatureCheck> gatewayProvider) {

        this.dataSourceProvider = dataSourceProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ServiceFactory8 create(
            final rp5<PrivacyPolicyDataSource> dataSourceProvider,
            final rp5<FeatureCheck> gatewayProvider) {
        return new ServiceFactory8(dataSourceProvider, gatewayProvider);
    }

    public static PrivacyPolicyRepository newInstance(
            final PrivacyPolicyDataSource dataSource,
            final FeatureCheck gateway) {
        // Takes ready dependencies, for callers that do not hold providers.
        return new PrivacyPolicyRepository(dataSource, gateway);
    }

    @Override
    public PrivacyPolicyRepository get() {
        return newInstance(
                dataSourceProvider.get(),
                gatewayProvider.get());
    }
}
