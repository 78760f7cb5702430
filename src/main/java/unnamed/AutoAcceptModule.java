/*
 * Supplies the Firebase Remote Config singleton and wraps a given config in an
 * AutoAcceptFeatureConfigEntry, exposed as a Feature of AutoAcceptFeatureResponse.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AutoAcceptModule {
    /**
     * Hands out FirebaseRemoteConfig.getInstance() unchanged.
     */
    public final FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig configStorage = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(configStorage, "getInstance()");
        return configStorage;
    }

    public final Feature<AutoAcceptFeatureResponse> createAutoAcceptSource(FirebaseRemoteConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Each call builds a new entry, and the config is only passed through to it.
        return new AutoAcceptFeatureConfigEntry(config);
    }
}
