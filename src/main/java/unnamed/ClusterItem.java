/*
 * Describes a map cluster: its member items, a count and its map position.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface ClusterItem<T extends MapMarkerItem> {
   Collection<T> getItems();

   int getCount();

   LatLng getPosition();
}
