/*
 * Abstract marker delegate stub whose base is constructed with null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BaseStub implements MarkerDelegate {
    protected MarkerDelegateStub() {
        super(null);
    }

    /**
     * A null binder gives null, a binder in the same process yields its local MarkerDelegate, and
     * any other yields a MarkerDelegateProxy.
     */
    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (localInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) localInterface;
        }
        return new MarkerDelegateProxy(iBinder);
    }
}
