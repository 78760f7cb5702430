/*
 * Dagger factory for ReportsApi: get pulls a NetworkApi from the provider and passes it to the
 * module's provideReportsApi. provideService throws if that module method returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportsApiFactory implements Factory<ReportsApi> {
    public final ReportsApiModule module;
    public final Provider<NetworkApi> clientProvider;

    public ReportsApiFactory(ReportsApiModule module,
            Provider<NetworkApi> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ReportsApiFactory create(ReportsApiModule module,
            Provider<NetworkApi> clientProvider) {
        return new ReportsApiFactory(module, clientProvider);
    }

    public static ReportsApi provideService(ReportsApiModule instance, NetworkApi clientProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideReportsApi(clientProvider));
    }

    @Override
    public ReportsApi get() {
        // The provider is queried on every call, so whether clients or APIs are shared depends on
        // how that provider is scoped.
        return provideService(module, clientProvider.get());
    }
}
