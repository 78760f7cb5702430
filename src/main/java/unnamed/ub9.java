package unnamed;

import android.os.IInterface;

/** The callback binder AppUpdateServiceProxy hands the update service. */
public interface ub9 extends IInterface {
}
