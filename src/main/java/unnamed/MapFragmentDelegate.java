/*
 * Binder interface (it extends IInterface) through which a map fragment's lifecycle calls, from
 * onCreate to onDestroy along with onSaveInstanceState and onLowMemory, are passed on, together
 * with map setup and a listener; every method declares RemoteException for a failed cross-process
 * call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapFragmentDelegate extends IInterface {
    void getMapAsync(@RecentlyNonNull IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, @RecentlyNonNull Bundle bundle) throws RemoteException;

    void onCreate(@RecentlyNonNull Bundle bundle) throws RemoteException;

    /**
     * Arguments and the result cross the binder wrapped in IObjectWrapper rather than as typed
     * objects.
     */
    @RecentlyNonNull
    IObjectWrapper onCreateView(@RecentlyNonNull IObjectWrapper iObjectWrapper, @RecentlyNonNull IObjectWrapper iObjectWrapper2, @RecentlyNonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@RecentlyNonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void setMapListener(MapListener mapListener) throws RemoteException;
}
