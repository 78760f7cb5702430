package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

/** The remote projection of a map (IProjectionDelegate), as MapDelegate2 returns it. */
public interface IProjectionDelegate extends IInterface {
    VisibleRegion getVisibleRegion() throws RemoteException;
}
