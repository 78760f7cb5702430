/*
 * Builds the API client from the framework's connection arguments, passing the context, looper,
 * configuration and both callbacks straight to ApiClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientConfiguration clientConfiguration, Object options,
            com.google.android.gms.common.api.c.a connectionCallbacks, com.google.android.gms.common.api.c.b connectionFailedListener) {
        // The cast throws ClassCastException for any other options type; a null options value
        // passes through.
        EmptyGoogleApiClientOptions emptyGoogleApiClientOptions = (EmptyGoogleApiClientOptions) options;
        return new ApiClientImpl(context, looper, clientConfiguration, emptyGoogleApiClientOptions, connectionCallbacks, connectionFailedListener);
    }
}
