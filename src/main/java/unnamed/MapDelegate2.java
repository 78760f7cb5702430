/*
 * Defines calls on a map through an Android IInterface, so each one declares RemoteException for a
 * failed remote call. It covers clearing the map, adding circles, markers and ground overlays,
 * moving and zooming the camera, reading the projection, camera position and location, and
 * registering listeners for camera, click, touch, drag, info window, point of interest and load
 * events.
 */
package unnamed;

import android.location.Location;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

public interface MapDelegate2 extends IInterface {

	void clear() throws RemoteException;

	dpa addCircle(CircleOptions options) throws RemoteException;

	vfa addMarker(MarkerOptions options) throws RemoteException;

	GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

	/**
	 * The camera update arrives wrapped in an IObjectWrapper, and durationMs is the animation
	 * length in milliseconds.
	 */
	void animateCamera(IObjectWrapper cameraUpdate, int durationMs, ov9 callback) throws RemoteException;

	void setZoomLevel(float zoom) throws RemoteException;

	void setTrafficEnabled(lm9 settings) throws RemoteException;

	void setOnCameraMoveStartedListener(@RecentlyNonNull IObjectWrapper listener) throws RemoteException;

	/**
	 * Marked RecentlyNonNull, so callers may use the returned projection, camera position and
	 * location without a null check.
	 */
	@RecentlyNonNull
	IProjectionDelegate getProjection() throws RemoteException;

	@RecentlyNonNull
	CameraPosition getCameraPosition() throws RemoteException;

	@RecentlyNonNull
	Location getMyLocation() throws RemoteException;

	void setOnCameraIdleListener(@RecentlyNonNull IObjectWrapper listener) throws RemoteException;

	void setOnCameraChangeListener(IOnCameraChangeListener listener) throws RemoteException;

	void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;

	void setOnMapClickListener(IOnMapClickListener listener) throws RemoteException;

	void setOnMapTouchListener(MapTouchListener listener) throws RemoteException;

	void setOnInfoWindowListener(InfoWindowListener listener) throws RemoteException;

	void setOnMarkerDragListener(MarkerDragCallback listener) throws RemoteException;

	void setOnPoiClickListener(PoiClickListener listener) throws RemoteException;

	void setOnMapLoadedListener(vn9 listener) throws RemoteException;

}
