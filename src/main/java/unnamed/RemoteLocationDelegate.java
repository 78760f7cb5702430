package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/** The remote side of the map's location, as LocationWrapper reads it. */
public interface RemoteLocationDelegate extends IInterface {
    Location getLocation() throws RemoteException;
}
