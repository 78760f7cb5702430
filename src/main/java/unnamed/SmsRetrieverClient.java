package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * A client for the SMS Retriever API service.
 */
public final class SmsRetrieverClient extends ServiceClient {
    @Override
    public final Feature[] getRequiredFeatures() {
        return SmsRetrieverFeatures.FEATURES;
    }

    public SmsRetrieverClient(Context context, Looper looper, ConnectionClient connectionCallbacks,
                       ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        // The number passed to the base constructor is kept exactly as given here.
        super(context, looper, 126, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    public final String getServiceDescriptor() {
        // This descriptor must match the one used in createServiceInterface.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder gives a null interface instead of a proxy.
        if (service == null) {
            return null;
        }
        // Inside the same process the local object is used directly; otherwise the binder is
        // wrapped in a proxy.
        IInterface localInterface = service.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        return localInterface instanceof SmsRetrieverServiceProxy
                ? (SmsRetrieverServiceProxy) localInterface : new SmsRetrieverServiceProxy(service);
    }
}
