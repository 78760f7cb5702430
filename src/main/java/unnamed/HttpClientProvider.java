/*
 * Builds a GlobalRouter on each get by fetching a DatabaseHelper from the stored provider and
 * passing it to the CiceroneHolder's provideNavigator. The static provideHttpClient does the work
 * and rejects a null router.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class HttpClientProvider implements javax.inject.Provider<GlobalRouter> {
    public final javax.inject.Provider<DatabaseHelper> retrofitProvider;
    public final CiceroneHolder module;

    public HttpClientProvider(CiceroneHolder httpClientModule, javax.inject.Provider<DatabaseHelper> provider) {
        this.module = httpClientModule;
        this.retrofitProvider = provider;
    }

    public static HttpClientProvider create(CiceroneHolder httpClientModule, javax.inject.Provider<DatabaseHelper> provider) {
        return new HttpClientProvider(httpClientModule, provider);
    }

    public static GlobalRouter provideHttpClient(CiceroneHolder httpClientModule, DatabaseHelper database) {
        return Preconditions.checkNotNullFromProvides(httpClientModule.provideNavigator(database));
    }

    @Override
    public GlobalRouter get() {
        // The DatabaseHelper is requested again on every get, so whether it is shared depends on
        // how that provider was built.
        return provideHttpClient(this.module, this.retrofitProvider.get());
    }
}
