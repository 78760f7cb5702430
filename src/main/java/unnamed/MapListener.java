package unnamed;

import android.os.IInterface;

/** The remote listener a map fragment delegate reports its map to (setMapListener). */
public interface MapListener extends IInterface {
}
