/*
 * A callback with a single method, which receives the GoogleMap marked as non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.GoogleMap;

public interface MapReadyCallback {
    void onMapReady(@RecentlyNonNull GoogleMap map);
}
