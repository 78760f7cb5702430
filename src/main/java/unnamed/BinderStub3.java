/*
 * A Binder that registers itself under a descriptor and routes each incoming transaction to
 * dispatchTransaction for subclasses to handle.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub3 extends Binder implements IInterface {
  public BinderStub3(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    // Codes above 0xFFFFFF, the last user call code, go to Binder's built-in handling first. User
    // codes must carry the matching interface token, or enforceInterface throws.
    if (code > 16777215) {
      if (super.onTransact(code, in, out, flags)) {
        return true;
      }
    }
    else {
      in.enforceInterface(this.getInterfaceDescriptor());
    }

    return dispatchTransaction(code, in, out, flags);
  }

  public final IBinder asBinder() {
    return this;
  }

  public boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
    throw null;
  }
}
