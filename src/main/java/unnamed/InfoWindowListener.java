package unnamed;

import android.os.IInterface;

/** An info window listener a remote map calls. */
public interface InfoWindowListener extends IInterface {
}
