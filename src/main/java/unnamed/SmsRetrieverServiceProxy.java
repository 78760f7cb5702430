package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * SmsRetrieverClient's interface to the SMS Retriever service in another process: the service's
 * binder.
 */
public final class SmsRetrieverServiceProxy implements IInterface {
    private final IBinder remote;

    public SmsRetrieverServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
