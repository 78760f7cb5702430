package unnamed;

import android.os.IBinder;

/** The proxy of a remote ICircleDelegate binder (BinderStub2.asInterface wraps one it gets from another process). */
public final class hba extends RemoteProxy implements vfa {
    public hba(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
}
