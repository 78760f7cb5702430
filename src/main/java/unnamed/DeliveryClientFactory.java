package unnamed;

/**
 * get() fetches a DatabaseHelper on every call and asks the NavigationProvider for a new router
 * from it. Nothing is cached in this class.
 */
public final class DeliveryClientFactory implements l02<GlobalRouter> {
    public final rp5<DatabaseHelper> clientProvider;
    public final NavigationProvider component;

    public DeliveryClientFactory(NavigationProvider navigationProvider, rp5<DatabaseHelper> databaseHelperProvider) {
        this.component = navigationProvider;
        this.clientProvider = databaseHelperProvider;
    }

    public static DeliveryClientFactory create(NavigationProvider navigationProvider, rp5<DatabaseHelper> databaseHelperProvider) {
        return new DeliveryClientFactory(navigationProvider, databaseHelperProvider);
    }

    public static GlobalRouter provideDeliveryClient(NavigationProvider navigationProvider, DatabaseHelper databaseHelper) {
        // The navigator's result passes through lh5.e before it is returned.
        return lh5.e(navigationProvider.provideNavigator(databaseHelper));
    }

    @Override // unnamed.rp5
    public GlobalRouter get() {
        return provideDeliveryClient(this.component, this.clientProvider.get());
    }
}
