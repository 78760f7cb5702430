package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A maps object delegate whose equality and hash the remote side computes (DelegateWrapper). */
public interface RemoteObjectDelegate extends IInterface {
    boolean remoteEquals(RemoteObjectDelegate other) throws RemoteException;

    int remoteHashCode() throws RemoteException;
}
