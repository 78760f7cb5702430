package unnamed;

import android.os.IInterface;

/** What MapDelegate2.setTrafficEnabled takes. */
public interface lm9 extends IInterface {
}
