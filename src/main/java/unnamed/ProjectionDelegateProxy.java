/*
 * Binder client for a remote map projection delegate. getVisibleRegion sends a request with no
 * arguments under transaction code 3 and reads the reply as a VisibleRegion.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionDelegateProxy extends RemoteServiceProxy implements IProjectionDelegate {
    public ProjectionDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        Parcel _data = obtainData();
        Parcel _reply = transactForReply(3, _data);
        VisibleRegion result = ParcelHelper.readTypedObject(_reply, VisibleRegion.CREATOR);
        // The reply is recycled only after the region has been read from it.
        _reply.recycle();
        return result;
    }
}
