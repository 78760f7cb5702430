/*
 * Adapts a GoogleMap click listener to MapClickListenerStub by passing each clicked position
 * through to it.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.LatLng;

public final class MapClickListenerAdapter extends MapClickListenerStub {
    public final GoogleMap.OnMapClickListener listener;

    public MapClickListenerAdapter(GoogleMap map, GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Passes the clicked LatLng on unchanged.
        this.listener.onMapClick(latLng);
    }
}
