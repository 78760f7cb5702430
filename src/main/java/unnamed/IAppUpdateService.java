package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Play Core's IAppUpdateService binder interface: calls 2 (F1) and 3 (T1) of AppUpdateServiceProxy. */
public interface IAppUpdateService extends IInterface {
    void T1(String packageName, Bundle bundle, IAppUpdateServiceCallback callback);

    void F1(String packageName, Bundle bundle, IAppUpdateServiceCallback callback);
}
