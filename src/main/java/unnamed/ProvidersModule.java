/*
 * Creates a new Preferences or SettingsService from a Context on every call.
 */
package unnamed;

import android.content.Context;

public final class ProvidersModule {

    public final Preferences provideDeviceInfo(Context context) {
        return new Preferences(context);
    }

    public final SettingsService provideLocationService(Context context) {
        return new SettingsService(context);
    }
}
