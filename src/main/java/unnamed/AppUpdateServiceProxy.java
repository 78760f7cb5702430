/*
 * Sends IAppUpdateService calls across an IBinder: each method writes its string, bundle and
 * callback into a request parcel from AidlProxy and transacts it with its own code, 3 for T1 and 2
 * for F1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AppUpdateServiceProxy extends AidlProxy
    implements IAppUpdateService
{

    public AppUpdateServiceProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void T1(String s, Bundle bundle, IAppUpdateServiceCallback callback)
    {
        Parcel parcel = newRequestParcel();
        // The service reads these values in write order, so the order must stay string, bundle,
        // callback.
        parcel.writeString(s);
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeStrongInterface(parcel, callback);
        transact(3, parcel);
    }

    @Override
    public final void F1(String s, Bundle bundle, IAppUpdateServiceCallback callback)
    {
        Parcel parcel = newRequestParcel();
        parcel.writeString(s);
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeStrongInterface(parcel, callback);
        transact(2, parcel);
    }
}
