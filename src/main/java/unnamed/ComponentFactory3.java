/*
 * Dependency-injection provider that builds a HeaderInterceptorFactory from six other providers.
 * Each get call pulls a value from every provider and constructs a new factory, so no result is
 * cached here. Whether the inputs themselves are shared depends on the providers passed in. The
 * static newInstance builds the same object directly from values that are already available.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ComponentFactory3 implements Provider<HeaderInterceptorFactory> {
    public final Provider<Context> contextProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<ClientInfo> clientInfoProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<CourierScreen> courierScreenProvider;
    public final Provider<ExperimentsConfig> experimentsConfigProvider;

    /**
     * The parameter order (context, client info, preferences, string provider, courier screen,
     * experiments) differs from the order in which the fields are declared. create and newInstance
     * use this same order, and newInstance passes it unchanged to the HeaderInterceptorFactory
     * constructor.
     */
    public ComponentFactory3(Provider<Context> contextProvider, Provider<ClientInfo> clientInfoProvider, Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProviderProvider, Provider<CourierScreen> courierScreenProvider, Provider<ExperimentsConfig> experimentsConfigProvider) {
        this.contextProvider = contextProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.preferencesProvider = preferencesProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.courierScreenProvider = courierScreenProvider;
        this.experimentsConfigProvider = experimentsConfigProvider;
    }

    public static ComponentFactory3 create(Provider<Context> contextProvider, Provider<ClientInfo> clientInfoProvider, Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProviderProvider, Provider<CourierScreen> courierScreenProvider, Provider<ExperimentsConfig> experimentsConfigProvider) {
        return new ComponentFactory3(contextProvider, clientInfoProvider, preferencesProvider, stringProviderProvider, courierScreenProvider, experimentsConfigProvider);
    }

    public static HeaderInterceptorFactory newInstance(Context context, ClientInfo clientInfo, Preferences preferences, StringProvider stringProvider, CourierScreen courierScreen, ExperimentsConfig experimentsConfig) {
        return new HeaderInterceptorFactory(context, clientInfo, preferences, stringProvider, courierScreen, experimentsConfig);
    }

    @Override
    public HeaderInterceptorFactory get() {
        // Each provider is queried exactly once per call, in argument order.
        return newInstance(this.contextProvider.get(), this.clientInfoProvider.get(), this.preferencesProvider.get(), this.stringProviderProvider.get(), this.courierScreenProvider.get(), this.experimentsConfigProvider.get());
    }
}
