/*
 * Client builder that the Play services Api framework calls to create a SignInClientImpl. It
 * passes on the context, looper, client settings, a bundle built from those settings and both
 * connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class ConnectionBuilder extends Api.AbstractClientBuilder<SignInClientImpl, Object> {
    @Override
    public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // A non-null options object of any other type makes this cast throw ClassCastException.
        SignInOptions connectionOptions = (SignInOptions) options;
        return new SignInClientImpl(context, looper, true, settings, SignInClientImpl.createBundleFromClientSettings(settings),
                connectionCallbacks, connectionFailedListener);
    }
}
