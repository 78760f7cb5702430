package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Play services' IAdvertisingIdService binder interface, as AdvertisingIdClientProxy calls it. */
public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean clientDeclaration) throws RemoteException;
}
