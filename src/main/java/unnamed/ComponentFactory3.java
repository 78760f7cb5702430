package unnamed;

import android.content.Context;

/**
 * Creates a new HeaderInterceptorFactory on each get(), taking every dependency from its provider
 * at that moment.
 */
public final class ComponentFactory3 implements Provider2<HeaderInterceptorFactory> {
    public final Provider5<Context> contextProvider;
    public final Provider5<StringProvider> stringProviderProvider;
    public final Provider5<ClientInfo> clientInfoProvider;
    public final Provider5<Preferences> preferencesProvider;
    public final Provider5<CourierScreen> courierScreenProvider;
    public final Provider5<ExperimentsConfig> experimentsConfigProvider;

    /**
     * Parameter order differs from field order: stringProviderProvider is the fourth argument.
     * Callers must follow the parameter list.
     */
    public ComponentFactory3(Provider5<Context> contextProvider, Provider5<ClientInfo> clientInfoProvider, Provider5<Preferences> preferencesProvider, Provider5<StringProvider> stringProviderProvider, Provider5<CourierScreen> courierScreenProvider, Provider5<ExperimentsConfig> experimentsConfigProvider) {
        this.contextProvider = contextProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.preferencesProvider = preferencesProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.courierScreenProvider = courierScreenProvider;
        this.experimentsConfigProvider = experimentsConfigProvider;
    }

    public static ComponentFactory3 create(Provider5<Context> contextProvider, Provider5<ClientInfo> clientInfoProvider, Provider5<Preferences> preferencesProvider, Provider5<StringProvider> stringProviderProvider, Provider5<CourierScreen> courierScreenProvider, Provider5<ExperimentsConfig> experimentsConfigProvider) {
        return new ComponentFactory3(contextProvider, clientInfoProvider, preferencesProvider, stringProviderProvider, courierScreenProvider, experimentsConfigProvider);
    }

    /**
     * The arguments must stay in this order to match HeaderInterceptorFactory's constructor:
     * context, clientInfo, preferences, stringProvider, courierScreen, experimentsConfig.
     */
    public static HeaderInterceptorFactory newInstance(Context context, ClientInfo clientInfo, Preferences preferences, StringProvider stringProvider, CourierScreen courierScreen, ExperimentsConfig experimentsConfig) {
        return new HeaderInterceptorFactory(context, clientInfo, preferences, stringProvider, courierScreen, experimentsConfig);
    }

    @Override
    public HeaderInterceptorFactory get() {
        // Every provider is queried on each call and nothing is cached, so each get() yields a
        // distinct instance.
        return newInstance(this.contextProvider.get(), this.clientInfoProvider.get(), this.preferencesProvider.get(), this.stringProviderProvider.get(), this.courierScreenProvider.get(), this.experimentsConfigProvider.get());
    }
}
