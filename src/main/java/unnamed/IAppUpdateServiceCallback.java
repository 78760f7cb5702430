package unnamed;

import android.os.IInterface;

/** The callback binder AppUpdateServiceProxy hands the update service. */
public interface IAppUpdateServiceCallback extends IInterface {
}
