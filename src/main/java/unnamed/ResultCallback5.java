package unnamed;

import android.os.IInterface;

/** IOnMapReadyCallback: what a map view delegate's getMapAsync hands the map to. */
public interface ResultCallback5 extends IInterface {
}
