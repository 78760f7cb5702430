/*
 * Supplies a FirebaseRemoteConfig by asking the held AppealModule for it on every get call, with
 * no caching at this level. The static provideApiService does the work and rejects a null result
 * from the module, so callers never receive null.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ApiServiceProvider implements Provider<FirebaseRemoteConfig> {
    public final AppealModule module;

    public ApiServiceProvider(AppealModule appealModule) {
        this.module = appealModule;
    }

    public static ApiServiceProvider create(AppealModule appealModule) {
        return new ApiServiceProvider(appealModule);
    }

    public static FirebaseRemoteConfig provideApiService(AppealModule appealModule) {
        return Preconditions.checkNotNullFromProvides(appealModule.provideConfig());
    }

    @Override // unnamed.Provider2
    public FirebaseRemoteConfig get() {
        return provideApiService(this.module);
    }
}
