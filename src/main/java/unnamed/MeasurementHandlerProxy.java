/*
 * A Binder client for the measurement event handler. onEvent writes origin, name, params and
 * timestamp into a one-way transaction with code 1. getVersion sends a transaction with code 2 and
 * reads an int from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementHandlerProxy extends ProxyBase implements MeasurementHandler {

    public MeasurementHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        Parcel newParcel = newParcel();
        // The remote side must read the fields in this same order.
        newParcel.writeString(origin);
        newParcel.writeString(name);
        ParcelHelper.writeParcelable(newParcel, params);
        newParcel.writeLong(timestamp);
        transactOneway(1, newParcel);
    }

    @Override
    public final int getVersion() {
        Parcel newParcel = newParcel();
        Parcel transact = transact(2, newParcel);
        int readInt = transact.readInt();
        // The reply parcel is recycled only after its int has been read.
        transact.recycle();
        return readInt;
    }

}
