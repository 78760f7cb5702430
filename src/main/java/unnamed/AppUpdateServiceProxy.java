package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AppUpdateServiceProxy extends ta9
    implements mb9
{

    public AppUpdateServiceProxy(IBinder ibinder)
    {
        // This descriptor must match the remote service's interface descriptor, or the calls are
        // rejected.
        super(ibinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void T1(String s, Bundle bundle, ub9 callback)
    {
        Parcel parcel = q();
        parcel.writeString(s);
        ab9.b(parcel, bundle);
        ab9.c(parcel, callback);
        // The write order (string, bundle, callback) and the transaction code must match what the
        // remote service reads.
        C(3, parcel);
    }

    @Override
    public final void F1(String s, Bundle bundle, ub9 callback)
    {
        Parcel parcel = q();
        parcel.writeString(s);
        ab9.b(parcel, bundle);
        ab9.c(parcel, callback);
        C(2, parcel);
    }
}
