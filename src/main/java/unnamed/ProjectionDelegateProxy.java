package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProjectionDelegateProxy extends RemoteServiceProxy implements ProjectionDelegate {
    public ProjectionDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        Parcel _data = newRequestParcel();
        Parcel _reply = transactForResult(3, _data);
        VisibleRegion result = ParcelReader.readParcelable(_reply, VisibleRegion.CREATOR);
        _reply.recycle();
        return result;
    }
}
