package unnamed;

import android.os.IInterface;

/** A point of interest click listener a remote map calls. */
public interface PoiClickListener extends IInterface {
}
