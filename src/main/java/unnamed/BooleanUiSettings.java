/*
 * Binder-backed interface with four boolean setters for compass, rotate, scroll and zoom; each
 * setter can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface BooleanUiSettings extends IInterface {
    void setCompassEnabled(boolean z) throws RemoteException;

    void setRotateEnabled(boolean z) throws RemoteException;

    void setScrollEnabled(boolean z) throws RemoteException;

    void setZoomEnabled(boolean z) throws RemoteException;
}
