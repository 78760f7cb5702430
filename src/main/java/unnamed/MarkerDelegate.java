package unnamed;

import android.os.IInterface;

/** IMarkerDelegate: a marker on the remote map, as its listeners receive it. */
public interface MarkerDelegate extends IInterface {
}
