/*
 * Android IInterface contract for a remote maps service, so each call may fail with
 * RemoteException. Objects go in as IObjectWrapper, and the methods return further delegates for
 * UI settings, map and fragment views, street view and descriptor factories.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapDelegate extends IInterface {
   UiSettingsDelegate getUiSettings() throws RemoteException;

   void onLowMemory(IObjectWrapper wrapper, int level) throws RemoteException;

   MapFragmentDelegate createMapView(IObjectWrapper wrapper) throws RemoteException;

   MapViewDelegate createMapViewWithOptions(IObjectWrapper wrapper, GoogleMapOptions options) throws RemoteException;

   StreetViewDelegate getStreetView() throws RemoteException;

   IInterface getCameraUpdateFactoryDelegate() throws RemoteException;

   IBitmapDescriptorFactoryDelegate getBitmapDescriptorFactoryDelegate() throws RemoteException;
}
