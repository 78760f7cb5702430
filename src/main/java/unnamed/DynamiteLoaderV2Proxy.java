/*
 * Binder proxy for the IDynamiteLoaderV2 interface. Both methods marshal the same arguments in the
 * same order (wrapper, module name, version int, wrapper) and differ only in the transaction code,
 * 2 or 3. Each reads a strong binder from the reply, wraps it as an IObjectWrapper and recycles
 * the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends RemoteProxy {
    public final IObjectWrapper loadModule(IObjectWrapper verParams, String moduleApk, int moduleVrsn, IObjectWrapper varName) throws RemoteException {
        Parcel param = this.newRequestParcel();
        ParcelHelper.writeObjectWrapper(param, verParams);
        param.writeString(moduleApk);
        param.writeInt(moduleVrsn);
        ParcelHelper.writeObjectWrapper(param, varName);
        // The reply's binder is read before the reply is recycled below; reading it afterward
        // would use a recycled parcel.
        Parcel result = this.transactAndRecycle(2, param);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(result.readStrongBinder());
        result.recycle();
        return wrapper;
    }

    public final IObjectWrapper loadModuleVersion(IObjectWrapper verParams, String moduleApk, int moduleVrsn, IObjectWrapper varName) throws RemoteException {
        Parcel param = this.newRequestParcel();
        ParcelHelper.writeObjectWrapper(param, verParams);
        param.writeString(moduleApk);
        param.writeInt(moduleVrsn);
        ParcelHelper.writeObjectWrapper(param, varName);
        Parcel result = this.transactAndRecycle(3, param);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(result.readStrongBinder());
        result.recycle();
        return wrapper;
    }

    public DynamiteLoaderV2Proxy(IBinder base) {
        super(base, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
}
