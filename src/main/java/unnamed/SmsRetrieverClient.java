/*
 * Play services client that binds to the SMS Retriever API service: it supplies the service
 * descriptor, start action, required features and minimum APK version that GmsClient needs, and
 * wraps the bound IBinder in a service proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * A client for the SMS Retriever API service.
 */
public final class SmsRetrieverClient extends GmsClient<IInterface> {
    @Override
    public final Feature[] getRequiredFeatures() {
        return SmsRetrieverFeatures.FEATURES;
    }

    public SmsRetrieverClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
                       OnConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, 126, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder yields a null interface instead of a proxy.
        if (service == null) {
            return null;
        }
        // queryLocalInterface returns an in-process implementation registered for this descriptor;
        // an existing SmsRetrieverServiceProxy is reused, and anything else, including null, leads
        // to the binder being wrapped in a new proxy.
        IInterface localInterface = service.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        return localInterface instanceof SmsRetrieverServiceProxy
                ? (SmsRetrieverServiceProxy) localInterface : new SmsRetrieverServiceProxy(service);
    }
}
