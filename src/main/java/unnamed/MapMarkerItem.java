package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Data for one map marker: its id, LatLng position and title.
 */
public interface MapMarkerItem extends com.google.maps.android.clustering.ClusterItem {
    String getMarkerId();

    LatLng getPosition();

    String getTitle();

    /** No item has a snippet (maps-utils' ClusterItem asks for one; the app's renderer shows none). */
    default String getSnippet() {
        return null;
    }
}
