/*
 * A binder proxy for a device orientation listener; it passes the binder and its interface
 * descriptor to BinderTransactor.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationListenerStub extends BinderTransactor implements DeviceOrientationListener {
   public DeviceOrientationListenerStub(IBinder binder) {
      super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
   }
}
