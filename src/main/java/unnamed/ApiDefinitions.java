/*
 * Declares the SafetyNet entry for Play services' GoogleApiClient: a key and an Api whose builder
 * creates a SafetyNetGmsClient each time a client is connected with this API added.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The SafetyNet API: a GoogleApiClient given it builds the SafetyNet client (SafetyNetGmsClient).
 */
public final class ApiDefinitions {
    /**
     * The key under which the connected client is stored, so it can be fetched back from the
     * GoogleApiClient by type.
     */
    public static final Api.ClientKey<SafetyNetGmsClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> CLIENT = new Api<>("SafetyNet.API",
            new Api.AbstractClientBuilder<SafetyNetGmsClient, Api.ApiOptions.NoOptions>() {
                @Override
                public SafetyNetGmsClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                       GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
                    return new SafetyNetGmsClient(context, looper, settings, callbacks, listener);
                }
            }, CLIENT_KEY);

    /**
     * Holds constants only, so it is never instantiated.
     */
    private ApiDefinitions() {
    }
}
