package unnamed;

import android.os.IInterface;

/** A map click listener a remote map calls. */
public interface IOnMapClickListener extends IInterface {
}
