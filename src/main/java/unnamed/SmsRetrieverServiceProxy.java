package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * SmsRetrieverClient's interface to the SMS Retriever service in another process: the service's
 * binder.
 */
public final class SmsRetrieverServiceProxy extends BinderTransactor {

    public SmsRetrieverServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    /** Starts the SMS retriever (call 1); the service answers on the callback. */
    public final void execute(ISmsRetrieverResultCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, callback);
        transact(1, data);
    }
}
