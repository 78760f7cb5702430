/*
 * Base class for a Binder stub of IAppUpdateService. Its asInterface turns a raw IBinder into that
 * interface, and a null binder gives null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends RemoteServiceStub implements IAppUpdateService {
    public static IAppUpdateService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // In the same process the binder returns its local object under this descriptor, which is
        // used directly. Otherwise calls go through a proxy over the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (queryLocalInterface instanceof IAppUpdateService) {
            return (IAppUpdateService) queryLocalInterface;
        }
        return new AppUpdateServiceProxy(iBinder);
    }

    protected AppUpdateServiceStub() {
        super(null);
    }
}
