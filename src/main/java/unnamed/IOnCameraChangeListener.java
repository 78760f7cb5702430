package unnamed;

import android.os.IInterface;

/** A camera change listener a remote map calls. */
public interface IOnCameraChangeListener extends IInterface {
}
