package unnamed;

import android.os.IInterface;

/** The callback a remote map calls once loaded. */
public interface vn9 extends IInterface {
}
