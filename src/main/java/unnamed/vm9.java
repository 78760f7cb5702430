package unnamed;

import android.os.IInterface;

/** A point of interest click listener a remote map calls. */
public interface vm9 extends IInterface {
}
