package unnamed;

import android.os.IInterface;

/** IStreetViewPanoramaDelegate: the remote street view MapDelegate hands out. */
public interface StreetViewDelegate extends IInterface {
}
