package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Data for one map marker: its id, LatLng position and title.
 */
public interface MapMarkerItem {
    String getMarkerId();

    LatLng getPosition();

    String getTitle();
}
