/*
 * Supplies a GlobalRouter by passing the DatabaseHelper from its provider to
 * NavigationProvider.provideNavigator, then null-checking the result. get() fetches the helper and
 * calls provideNavigator anew on every call, caching nothing. The static provideDeliveryClient
 * does the same work for callers that already hold plain values instead of providers.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeliveryClientFactory implements Provider<GlobalRouter> {
    public final Provider<DatabaseHelper> clientProvider;
    public final NavigationProvider component;

    public DeliveryClientFactory(NavigationProvider navigationProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        this.component = navigationProvider;
        this.clientProvider = databaseHelperProvider;
    }

    public static DeliveryClientFactory create(NavigationProvider navigationProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        return new DeliveryClientFactory(navigationProvider, databaseHelperProvider);
    }

    public static GlobalRouter provideDeliveryClient(NavigationProvider navigationProvider, DatabaseHelper databaseHelper) {
        // The navigator's result is checked for null before it is returned.
        return Preconditions.checkNotNullFromProvides(navigationProvider.provideNavigator(databaseHelper));
    }

    @Override
    public GlobalRouter get() {
        return provideDeliveryClient(this.component, this.clientProvider.get());
    }
}
