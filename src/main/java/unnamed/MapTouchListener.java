package unnamed;

import android.os.IInterface;

/** A map touch listener a remote map calls. */
public interface MapTouchListener extends IInterface {
}
