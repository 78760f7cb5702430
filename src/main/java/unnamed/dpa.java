package unnamed;

import android.os.IInterface;

/** The remote circle MapDelegate2.addCircle returns. */
public interface dpa extends IInterface {
}
