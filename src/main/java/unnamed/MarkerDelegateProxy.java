package unnamed;

import android.os.IBinder;

/** A marker of another process's map, reached through its binder. */
public final class MarkerDelegateProxy extends RemoteProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
