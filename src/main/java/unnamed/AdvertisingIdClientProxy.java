/*
 * Binder client for the remote advertising-ID service named in the constructor. Each call takes a
 * fresh request parcel and sends it under a fixed transaction code: 1 for the ID, 2 for the
 * limit-tracking flag. It then reads one value from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdClientProxy extends RemoteProxy implements AdvertisingIdService {
    public AdvertisingIdClientProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = newRequestParcel();
        Parcel reply = transactAndRecycle(1, data);
        String id = reply.readString();
        // The reply is recycled only after its value has been read out.
        reply.recycle();
        return id;
    }

    /**
     * The request always carries true, whatever the argument.
     */
    @Override
    public final boolean isLimitAdTrackingEnabled(boolean clientDeclaration) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeBoolean(data, true);
        Parcel reply = transactAndRecycle(2, data);
        boolean booleanAsInt = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return booleanAsInt;
    }
}
