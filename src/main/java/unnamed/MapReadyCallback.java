package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface MapReadyCallback {
    /**
     * The map argument is annotated non-null for implementations.
     */
    void onMapReady(@RecentlyNonNull MapController map);
}
