/*
 * Lazily creates a Play services map view inside a parent view group and queues map callbacks
 * until the view exists. subscribe stores the listener and tries creation. createMapIfReady acts
 * only when a listener is set and no view exists yet; it then hands a new MapLifecycleHolder to
 * the listener and replays the queued callbacks. getMapAsync forwards at once when the view exists
 * and queues otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MapViewContainer extends ScreenDelegate<MapLifecycleHolder> {
    public final ViewGroup parentView;
    public final Context context;
    public final GoogleMapOptions mapOptions;
    public OnDelegateCreatedListener<MapLifecycleHolder> mapCallback;
    public final List<MapReadyCallback> pendingCallbacks = new ArrayList<>();

    public MapViewContainer(ViewGroup parentView, Context context, GoogleMapOptions mapOptions) {
        this.parentView = parentView;
        this.context = context;
        this.mapOptions = mapOptions;
    }

    public final void createMapIfReady() {
        // Needs a listener to hand the holder to, and skips when a view already exists so the view
        // is not created twice.
        if (this.mapCallback != null && this.getViewOrNull() == null) {
            try {
                MapsInitializer.initialize(this.context);
                MapViewDelegate delegate = MapsProvider.getInstance(this.context).createMapView(ObjectWrapper.wrap(this.context), this.mapOptions);
                if (delegate == null) {
                    return;
                }

                this.mapCallback.onReady(new MapLifecycleHolder(this.parentView, delegate));
                // Queued callbacks run in the order getMapAsync added them; the queue is then
                // cleared so no callback is delivered twice.
                for (MapReadyCallback callback : this.pendingCallbacks) {
                    this.getViewOrNull().getMapAsync(callback);
                }

                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // RemoteException is checked, so it is rethrown unchecked as
                // RuntimeRemoteException.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services the map is simply not created.
            }

        }
    }

    public final void getMapAsync(MapReadyCallback callback) {
        MapLifecycleHolder mapView = this.getViewOrNull();
        if (mapView != null) {
            mapView.getMapAsync(callback);
        } else {
            this.pendingCallbacks.add(callback);
        }

    }

    @Override
    public final void subscribe(OnDelegateCreatedListener<MapLifecycleHolder> subscriber) {
        this.mapCallback = subscriber;
        this.createMapIfReady();
    }
}
