/*
 * Builds the Play services API client. The options argument is cast to the no-options type, and a
 * new SmsRetrieverClient is created from the context, looper, connection callbacks, failure
 * listener and client settings.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Object obj, ConnectionCallbacks connectionClient, OnConnectionFailedListener failureListener) {
        // The cast throws ClassCastException unless the options are the no-options type or null.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new SmsRetrieverClient(context, looper, connectionClient, failureListener, clientConfig);
    }
}
