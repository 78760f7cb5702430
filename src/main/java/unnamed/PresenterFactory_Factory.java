/*
 * Dagger factory for ConfigSourceViewModel. get draws fresh values from the providers, constructs
 * the model through newInstance, then member-injects the optional error callback through Injector.
 * create is the static entry point used to wire the three providers.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Optional;
import javax.inject.Provider;

public final class PresenterFactory_Factory implements Factory<ConfigSourceViewModel> {

    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<CourierScreen> courierScreenProvider;
    /**
     * Wrapped in Optional so the binding can be absent and injection still gets an empty value.
     */
    public final Provider<Optional<ErrorCallback2>> errorCallbackProvider;

    public PresenterFactory_Factory(Provider<ConfigSource> configSourceProvider, Provider<CourierScreen> courierScreenProvider, Provider<Optional<ErrorCallback2>> errorCallbackProvider) {
        this.configSourceProvider = configSourceProvider;
        this.courierScreenProvider = courierScreenProvider;
        this.errorCallbackProvider = errorCallbackProvider;
    }

    /**
     * Each call builds a new ConfigSourceViewModel from fresh provider values; the error callback is
     * injected only after construction, so the constructor cannot use it.
     */
    @Override
    public ConfigSourceViewModel get() {
        ConfigSourceViewModel instance = newInstance(configSourceProvider.get(), courierScreenProvider.get());
        Injector.inject(instance, errorCallbackProvider.get());
        return instance;
    }

    public static PresenterFactory_Factory create(Provider<ConfigSource> configSourceProvider, Provider<CourierScreen> courierScreenProvider, Provider<Optional<ErrorCallback2>> errorCallbackProvider) {
        return new PresenterFactory_Factory(configSourceProvider, courierScreenProvider, errorCallbackProvider);
    }

    /**
     * Constructor injection only; callers using this directly get no error callback.
     */
    public static ConfigSourceViewModel newInstance(ConfigSource configSource, CourierScreen courierScreen) {
        return new ConfigSourceViewModel(configSource, courierScreen);
    }
}
