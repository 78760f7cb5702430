package unnamed;

import android.content.Context;

/**
 * The module DeviceModuleFactory provides from: the app's preferences over a context, as
 * AppProvidersModule builds them.
 */
public final class DeviceModule {
    public final Preferences preferences(Context context) {
        return new Preferences(context);
    }
}
