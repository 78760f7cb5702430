package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapDelegate extends IInterface {
   UiSettingsDelegate getUiSettings() throws RemoteException;

   void onLowMemory(gv2 wrapper, int level) throws RemoteException;

   MapFragmentDelegate createMapView(gv2 wrapper) throws RemoteException;

   MapViewDelegate createMapViewWithOptions(gv2 wrapper, GoogleMapOptions options) throws RemoteException;

   StreetViewDelegate getStreetView() throws RemoteException;
}
