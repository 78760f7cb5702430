/*
 * Holds one constant flag that is true on API level 27 (O_MR1) or later.
 */
package unnamed;

import android.os.Build;

public interface DeviceFeatures {
    boolean isAtLeastOreoMr1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
