/*
 * Dagger factory that builds a new RemoteConfigRepoImpl from a RemoteConfigApi on every get().
 * create() only stores the provider, and provideInstance builds directly from an api.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory<RemoteConfigRepoImpl> {
    public final Provider<RemoteConfigApi> provider;

    public SessionStateFactory(Provider<RemoteConfigApi> provider) {
        this.provider = provider;
    }

    public static SessionStateFactory create(Provider<RemoteConfigApi> provider) {
        return new SessionStateFactory(provider);
    }

    public static RemoteConfigRepoImpl provideInstance(RemoteConfigApi remoteConfigApi) {
        return new RemoteConfigRepoImpl(remoteConfigApi);
    }

    @Override
    public RemoteConfigRepoImpl get() {
        return provideInstance(this.provider.get());
    }
}
