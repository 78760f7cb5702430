package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class ClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionClient connectionClient, ConnectionFailureListener failureListener) {
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new SmsRetrieverClient(context, looper, clientConfig, connectionClient, failureListener);
    }
}
