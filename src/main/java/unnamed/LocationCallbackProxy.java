/*
 * Binder proxy for the location callback interface; it passes the remote binder and the interface
 * descriptor to its base.
 */
package unnamed;

import android.os.IBinder;

public final class LocationCallbackProxy extends BaseLocationCallback implements LocationCallbackInterface {
    public LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }
}
