/*
 * Callback that receives a new Location, annotated as never null.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

public interface OnLocationChangedListener {
    void onLocationChanged(@RecentlyNonNull Location location);
}
