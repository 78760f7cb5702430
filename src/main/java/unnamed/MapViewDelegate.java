/*
 * Binder interface through which a host forwards its lifecycle and saved-state callbacks to a
 * remote map view. It also fetches that view as an IObjectWrapper and requests the map
 * asynchronously through a callback. Every call can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface MapViewDelegate extends IInterface {
    void getMapAsync(ResultCallback5 resultCallback5) throws RemoteException;

    @RecentlyNonNull
    IObjectWrapper getView() throws RemoteException;

    void onCreate(@RecentlyNonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@RecentlyNonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
