/*
 * Dagger-style provider that builds an ActivenessApi3 by giving a NetworkApi to
 * NetworkApiModule2.provideApiService. get pulls the NetworkApi from the injected provider on
 * every call, so whether instances repeat depends on that provider and the module.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceFactory2 implements Provider<ActivenessApi3> {
    public final NetworkApiModule2 module;
    public final Provider<NetworkApi> provider;

    public DataSourceFactory2(NetworkApiModule2 networkApiModule2, Provider<NetworkApi> provider5) {
        this.module = networkApiModule2;
        this.provider = provider5;
    }

    @Override
    public ActivenessApi3 get() {
        return provide(this.module, this.provider.get());
    }

    public static DataSourceFactory2 create(NetworkApiModule2 networkApiModule2, Provider<NetworkApi> provider5) {
        return new DataSourceFactory2(networkApiModule2, provider5);
    }

    public static ActivenessApi3 provide(NetworkApiModule2 instance, NetworkApi api) {
        // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
        // neither provide nor get ever yields null.
        return Preconditions.checkNotNull(instance.provideApiService(api));
    }
}
