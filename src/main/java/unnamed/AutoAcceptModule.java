package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse;

public final class AutoAcceptModule {
    /**
     * Hands out ConfigStorage.getInstance() unchanged.
     */
    public final ConfigStorage getRemoteConfig() {
        ConfigStorage configStorage = ConfigStorage.getInstance();
        Intrinsics.e(configStorage, "getInstance()");
        return configStorage;
    }

    /**
     * Each call builds a new entry over the given config.
     */
    public final PreferenceConfigEntry<AutoAcceptFeatureResponse> createAutoAcceptSource(ConfigStorage config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return new AutoAcceptFeatureConfigEntry(config);
    }
}
