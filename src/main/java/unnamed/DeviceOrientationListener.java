package unnamed;

import android.os.IInterface;

/** Play services' IDeviceOrientationListener binder interface (DeviceOrientationListenerStub). */
public interface DeviceOrientationListener extends IInterface {
}
