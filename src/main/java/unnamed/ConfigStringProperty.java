/*
 * Reads a string from Firebase Remote Config under a fixed key. Subclasses turn that string into
 * the typed value.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigStringProperty<T> implements ValueHolder5<T> {
    public final FirebaseRemoteConfig config;
    public final String key;

    public ConfigStringProperty(String mKey, FirebaseRemoteConfig mConfig) {
        Intrinsics.checkNotNullParameter(mKey, "mKey");
        Intrinsics.checkNotNullParameter(mConfig, "mConfig");
        this.key = mKey;
        this.config = mConfig;
    }

    /**
     * Queries the config on every call without caching, so it reflects the most recently activated
     * config values.
     */
    public final String getString() {
        String value = this.config.getString(this.key);
        Intrinsics.checkNotNullExpressionValue(value, "mConfig.getString(mKey)");
        return value;
    }
}
