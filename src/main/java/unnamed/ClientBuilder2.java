/*
 * Builds the client for a Google Play services Api: buildClient casts the untyped options object
 * to TelemetryLoggingOptions and passes it to a new zap, along with the context, looper, client
 * settings and both connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

public final class ClientBuilder2 extends Api.AbstractClientBuilder<zap, Object> {
    @Override
    public final zap buildClient(Context context, Looper looper,
            ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        // The cast throws ClassCastException if options is some other non-null type; a null passes
        // through to the constructor unchanged.
        TelemetryLoggingOptions typedOptions = (TelemetryLoggingOptions) options;
        return new zap(context, looper, settings, typedOptions, callbacks, failureListener);
    }
}
