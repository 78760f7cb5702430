/*
 * A Binder client proxy for a remote bitmap-descriptor factory. Each method fills a request
 * parcel, sends it with a fixed transaction code, reads a strong binder from the reply and wraps
 * it as an IObjectWrapper. The reply parcel is recycled once the binder has been read, so the
 * returned wrapper does not depend on it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements IBitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder iBinder) {
        // The interface descriptor string must match the remote side, or the call is refused.
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Writes the bitmap into the request through the helper rather than by hand.
        ParcelHelper.writeParcelable(newRequestParcel, bitmap);
        // Transaction code 6 selects this operation on the remote side; codes must stay in step
        // with the remote interface.
        Parcel transactForResult = transactAndRecycle(6, newRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        // Recycled after the binder is read; reading afterwards would touch a returned parcel.
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromResource(int i) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The resource id is sent as a single int; transaction code 1 selects this operation.
        newRequestParcel.writeInt(i);
        Parcel transactForResult = transactAndRecycle(1, newRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
}
