/*
 * Turns a raw binder into an AdvertisingIdService. A local object from the same process is
 * returned directly. A remote binder is wrapped in AdvertisingIdClientProxy, and a null binder
 * gives null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends InterfaceBinder implements AdvertisingIdService {
  public static AdvertisingIdService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    if (localInterface instanceof AdvertisingIdService) {
      return (AdvertisingIdService) localInterface;
    }
    return new AdvertisingIdClientProxy(binder);
  }
}
