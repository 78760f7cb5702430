package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every get() resolves a fresh NetworkApi from its provider and asks the module for a new
 * ErrorCallback2. Nothing is cached here.
 */
public final class ClientProvider2 implements Provider<ErrorCallback2> {
    public final NetworkModule8 module;
    public final Provider<NetworkApi> dependencyProvider;

    public ClientProvider2(NetworkModule8 apiModule2, Provider<NetworkApi> provider5) {
        this.module = apiModule2;
        this.dependencyProvider = provider5;
    }

    public static ClientProvider2 create(NetworkModule8 apiModule2, Provider<NetworkApi> provider5) {
        return new ClientProvider2(apiModule2, provider5);
    }

    /**
     * Static so that code holding its own module and NetworkApi builds the client the same way
     * get() does.
     */
    public static ErrorCallback2 provideInstance(NetworkModule8 apiModule2, NetworkApi networkApi) {
        return Preconditions.checkNotNullFromProvides(apiModule2.provideApiClient(networkApi));
    }

    @Override
    public ErrorCallback2 get() {
        return provideInstance(this.module, this.dependencyProvider.get());
    }
}
