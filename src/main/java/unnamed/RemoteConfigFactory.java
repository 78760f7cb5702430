/*
 * Provides the FirebaseRemoteConfig that AppealModule's provideConfig returns, as a Dagger-style
 * factory that holds the module and asks it again on each get.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigFactory implements Provider<FirebaseRemoteConfig> {
    public final AppealModule module;

    public RemoteConfigFactory(AppealModule module) {
        this.module = module;
    }

    public static RemoteConfigFactory create(AppealModule module) {
        return new RemoteConfigFactory(module);
    }

    public static FirebaseRemoteConfig provideApi(AppealModule module) {
        FirebaseRemoteConfig api = module.provideConfig();
        // A null from provideConfig throws a NullPointerException here rather than being handed
        // on.
        return Preconditions.checkNotNullFromProvides(api);
    }

    @Override
    public FirebaseRemoteConfig get() {
        // Nothing is cached, so every get calls the module anew.
        return provideApi(module);
    }
}
