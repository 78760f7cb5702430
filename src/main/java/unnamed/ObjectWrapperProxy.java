package unnamed;

import android.os.IBinder;

/** The remote side of an IObjectWrapper: a binder of another process under its descriptor. */
public final class ObjectWrapperProxy extends RemoteProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
