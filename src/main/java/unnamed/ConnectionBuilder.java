package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientSettings settings, Object options,
            com.google.android.gms.common.api.c.a connectionCallbacks,
            com.google.android.gms.common.api.c.b connectionFailedListener) {
        // Throws ClassCastException if options is not a ConnectionOptions.
        ConnectionOptions connectionOptions = (ConnectionOptions) options;
        // The client's options are derived from the settings through optionsFromSettings.
        return new ConnectionClient(context, looper, true, settings, ConnectionClient.optionsFromSettings(settings),
                connectionCallbacks, connectionFailedListener);
    }
}
