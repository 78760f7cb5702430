/*
 * A Binder interface for the dynamic object wrapper. Its Stub base registers the interface
 * descriptor, and asInterface turns a binder into an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    public abstract static class Stub extends BaseStub implements IObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local object of the right type is returned directly; otherwise calls go through an
            // ObjectWrapperProxy over the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(iBinder);
        }
    }
}
