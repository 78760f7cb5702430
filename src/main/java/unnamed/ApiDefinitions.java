package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The SafetyNet API: a GoogleApiClient given it builds the SafetyNet client (hl9).
 */
public final class ApiDefinitions {
    public static final Api.ClientKey<hl9> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> CLIENT = new Api<>("SafetyNet.API",
            new Api.AbstractClientBuilder<hl9, Api.ApiOptions.NoOptions>() {
                @Override
                public hl9 buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                       GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
                    return new hl9(context, looper, settings, callbacks, listener);
                }
            }, CLIENT_KEY);

    private ApiDefinitions() {
    }
}
