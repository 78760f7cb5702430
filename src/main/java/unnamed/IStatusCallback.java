/*
 * Binder interface with two callbacks, one signalling a start and one a stop.
 */
package unnamed;

import android.os.IInterface;

public interface IStatusCallback extends IInterface {
    void onStarted();

    void onStopped();
}
