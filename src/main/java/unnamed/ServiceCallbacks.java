/*
 * Binder interface with a single callback that takes no arguments and returns nothing.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void onCallbackResult();
}
